package app.ui;

import com.ralsanix.converter.tool.calculator.activities.SplashActivity;

import E1.FullScreenAdError;
import base.HostActivity;
import f1.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;
import com.ralsanix.converter.tool.calculator.ads.AdHelper;

/**
 * Clears the shared interstitial once it has been dismissed or has failed to show, so the same ad
 * is not offered again.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final HostActivity activity;
    public final Function0 callback;

    public FullScreenAdCallback(HostActivity hostActivity, Function0 adCompletionListener) {
        this.activity = hostActivity;
        this.callback = adCompletionListener;
    }

    @Override
    public final void onAdDismissed() {
        // Order matters: empty the holder, let AdHelper react, then run the follow-up action.
        SplashActivity.splashAdsHolder = null;
        AdHelper.onInterstitialDismissed(this.activity);
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShow(FullScreenAdError fullScreenAdError) {
        // A failed show empties the holder and still runs the follow-up action, so the tap is not lost.
        SplashActivity.splashAdsHolder = null;
        this.callback.invoke();
    }

    @Override
    public final void onAdShowed() {
    }
}
