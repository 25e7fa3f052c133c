/*
 * Wraps analytics logging and the interstitial cycle. A caller passes the action to take next, and
 * the held ad is shown first when allowed. loadInterstitial asks for a fresh ad, and
 * InterstitialLoadCallback handles the result.
 */
package com.ralsanix.converter.tool.calculator.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralsanix.converter.tool.calculator.R;
import com.ralsanix.converter.tool.calculator.activities.SplashActivity;

import app.ui.FullScreenAdCallback;
import app.ui.InterstitialLoadCallback;
import base.HostActivity;
import kotlin.jvm.functions.Function0;

/**
 * The app's analytics events and its one interstitial, held in SplashActivity.splashAdsHolder.
 */
public final class AdHelper {
    /**
     * Logs the named event without parameters.
     */
    public static void logEvent(FirebaseAnalytics analytics, String name) {
        analytics.logEvent(name, null);
    }

    /**
     * Shows the held interstitial when enabled, and runs the action once it is dismissed or fails
     * to show; with the flag off or no ad held, runs the action at once.
     */
    public static void showInterstitial(HostActivity activity, boolean enabled, Function0 action) {
        InterstitialAd interstitialAd = SplashActivity.splashAdsHolder;
        // Both the flag and a held ad are required. A null holder, for instance before the first
        // load has finished, falls through to running the action directly, so the caller still
        // proceeds.
        if (enabled && interstitialAd != null) {
            // The callback is attached before show() so the dismissal or show-failure events can
            // reach the action.
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(activity, action));
            interstitialAd.show(activity);
        } else {
            action.invoke();
        }
    }

    /** The shown ad is used up: requests the next one. */
    public static void onInterstitialDismissed(HostActivity activity) {
        loadInterstitial(activity);
    }

    public static void loadInterstitial(Context context) {
        // The ad unit id comes from the ad_interstitial string of whatever Context is passed, so
        // the application context works as well as an activity.
        InterstitialAd.load(context, context.getString(R.string.ad_interstitial),
                new AdRequest(new AdRequest.Builder(21)), new InterstitialLoadCallback());
    }
}
