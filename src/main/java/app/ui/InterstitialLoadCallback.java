/*
 * Load callback that stores a newly loaded interstitial in the static
 * SplashActivity.splashAdsHolder, or clears the holder and logs the error when loading fails, so
 * the holder ends up holding either a loaded ad or null.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralsanix.converter.tool.calculator.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends AdLoadCallback {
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
