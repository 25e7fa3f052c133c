/*
 * Application subclass used as shared state for the app-open ad. AppOpenLoadCallback writes
 * appOpenAd, isLoadingAd and loadTime, and clears appOpenAd once the ad is dismissed.
 */
package com.ralsanix.converter.tool.calculator.ads;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application: holds the app-open ad and its loading state.
 */
public final class AppOpenManager extends Application {
    public Activity currentActivity;
    public boolean isLoadingAd;
    public AppOpenAd appOpenAd;
    /** When appOpenAd was loaded, in milliseconds since the epoch. */
    public long loadTime;
}
