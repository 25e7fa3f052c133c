// Stand-in for the ads SDK's app-open ad (Google Mobile Ads is not served here): shown like an
// interstitial; a load always ends in "no fill".
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.postNoFill

class AppOpenAd : InterstitialAd() {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback) {
            // The context, unit id and request go unused here, unlike in the SDK.
            postNoFill(callback::onAdFailedToLoad)
        }
    }
}
