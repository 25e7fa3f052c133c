// Stand-in for the ads SDK's interstitial ad (Google Mobile Ads is not served here): a load always
// ends in "no fill"; an ad exists only where a test makes one, and show() only tells its callback.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.postNoFill

open class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var shownIn: Activity? = null

    /**
     * Unlike the SDK, dismissal happens only when a test calls the callback.
     */
    fun show(activity: Activity) {
        shownIn = activity
        fullScreenContentCallback?.onAdShowedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AdLoadCallback) {
            postNoFill(callback::onAdFailedToLoad)
        }
    }
}
