// Stand-in for the ads SDK's app-open ad (Google Mobile Ads is not served here): shown like an
// interstitial; a load always ends in "no fill".
package com.google.android.gms.internal.ads

import android.content.Context
import ads.AdRequestBuilder
import f1.postNoFill
import h1.AdLoaderCallback
import r1.InterstitialAd

class m6 : InterstitialAd() {
    companion object {
        @JvmStatic
        fun a(context: Context, adUnitId: String, request: AdRequestBuilder, callback: AdLoaderCallback) {
            postNoFill(callback::onAdFailedToLoad)
        }
    }
}
