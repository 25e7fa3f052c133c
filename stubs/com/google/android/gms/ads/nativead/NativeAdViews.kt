// Stand-ins for the ads SDK's native ad views (Google Mobile Ads is not served here): plain frames
// that hold the asset views they are given.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var content: Any? = null

    fun setMediaContent(content: Any) {
        this.content = content
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var ad: NativeAd? = null

    /**
     * Only stores the ad; the real NativeAdView also binds its asset views for impression and
     * click tracking.
     */
    fun setNativeAd(ad: NativeAd) {
        this.ad = ad
    }
}
