/*
 * Writes the request's outcome into the shared AppOpenManager, so its fields tell whether an ad is
 * held, still loading, and how old it is. Control returns to the splash screen through
 * SplashAdCallback.
 */
package com.ralsanix.converter.tool.calculator.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adcallbacks.SplashAdCallback;

import java.util.Date;

/**
 * The splash screen's app-open ad request: a loaded ad is kept and shown, and the main screen
 * opens once it closes; without an ad the main screen opens at once.
 */
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenManager manager;
    public final Activity activity;
    public final SplashAdCallback splashAdCallback;

    public AppOpenLoadCallback(AppOpenManager manager, Activity activity, SplashAdCallback splashAdCallback) {
        this.manager = manager;
        this.activity = activity;
        this.splashAdCallback = splashAdCallback;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        manager.appOpenAd = appOpenAd;
        // Cleared in both callbacks, so the flag is true only while a request is in flight.
        manager.isLoadingAd = false;
        // Milliseconds since the epoch; subtracting it from a later new Date().getTime() gives the
        // ad's age.
        manager.loadTime = new Date().getTime();
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An app-open ad is used once, so the reference is dropped on dismissal; the main
                // screen opens only now, not when the ad first appears.
                manager.appOpenAd = null;
                splashAdCallback.openMainActivity();
            }
        });
        // Shown at once over the activity given to the constructor, which is expected to be the
        // splash screen.
        appOpenAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.isLoadingAd = false;
        splashAdCallback.openMainActivity();
    }
}
