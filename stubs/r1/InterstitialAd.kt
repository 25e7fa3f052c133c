// Stand-in for the ads SDK's interstitial ad (Google Mobile Ads is not served here): a load always
// ends in "no fill"; an ad exists only where a test makes one, and show() only tells its callback.
package r1

import android.app.Activity
import android.content.Context
import ads.AdRequestBuilder
import f1.FullScreenContentCallback
import f1.postNoFill
import h1.AdLoaderCallback

open class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var shownIn: Activity? = null

    fun show(activity: Activity) {
        shownIn = activity
        fullScreenContentCallback?.onAdShowed()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequestBuilder, callback: AdLoaderCallback) {
            postNoFill(callback::onAdFailedToLoad)
        }
    }
}
