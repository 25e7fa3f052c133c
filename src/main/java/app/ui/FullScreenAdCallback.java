/*
 * Callback for a full-screen interstitial. Whether the ad was dismissed or failed to show, it
 * clears the shared static SplashActivity.splashAdsHolder and then runs the follow-up action, so
 * the holder no longer refers to an ad that has been used.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralsanix.converter.tool.calculator.activities.SplashActivity;
import com.ralsanix.converter.tool.calculator.ads.AdHelper;

import base.HostActivity;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final HostActivity activity;
    public final Function0 callback;

    public FullScreenAdCallback(HostActivity hostActivity, Function0 adCompletionListener) {
        this.activity = hostActivity;
        this.callback = adCompletionListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SplashActivity.splashAdsHolder = null;
        // On dismissal AdHelper.onInterstitialDismissed gets the activity before the follow-up
        // action runs.
        AdHelper.onInterstitialDismissed(this.activity);
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show empties the holder and still runs the follow-up action, so the tap is not lost.
        SplashActivity.splashAdsHolder = null;
        this.callback.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
