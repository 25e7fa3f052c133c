package app.ui;

import android.util.Log;

import com.ralsanix.converter.tool.calculator.activities.SplashActivity;

import f1.LoadAdError;
import h1.AdLoaderCallback;
import kotlin.jvm.internal.Intrinsics;
import r1.InterstitialAd;

/**
 * Owns the shared slot SplashActivity.splashAdsHolder. A loaded ad is stored there; a failed load
 * empties it so no earlier ad remains.
 */
public final class InterstitialLoadCallback extends AdLoaderCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG", loadAdError.toString());
        SplashActivity.splashAdsHolder = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("TAG", "Ad was loaded.");
        SplashActivity.splashAdsHolder = interstitialAd;
    }
}
