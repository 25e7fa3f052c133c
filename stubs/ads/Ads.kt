// Stand-in for the ads SDK's banner view and ad request (Google Mobile Ads is not served here):
// a banner load always ends in "no fill" and the view stays empty.
package ads

import android.content.Context
import android.widget.FrameLayout
import f1.AdLoadListener
import f1.postNoFill
import support.AdListenerFactory

class BannerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSizes? = null
    var adListener: AdLoadListener? = null

    fun load(request: AdRequestBuilder) {
        postNoFill { adListener?.hideContent(it) }
    }
}

class AdSizes(width: Int, height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSizes(320, 50)
    }
}

class AdRequestBuilder(factory: AdListenerFactory)
