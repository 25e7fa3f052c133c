// Stand-in for the ads SDK's native ad (Google Mobile Ads is not served here): a native ad exists
// only where a test makes one.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/** A native ad's assets. */
class NativeAd(
    private val headline: String,
    private val body: String? = null,
    private val callToAction: String? = null,
    private val icon: Image? = null,
    private val price: String? = null,
    private val store: String? = null,
    private val starRating: Double? = null,
    private val advertiser: String? = null,
    private val mediaContent: Any? = null
) {
    fun getHeadline() = headline
    fun getBody() = body
    fun getCallToAction() = callToAction
    fun getIcon() = icon
    fun getPrice() = price
    fun getStore() = store
    fun getStarRating() = starRating
    fun getAdvertiser() = advertiser
    /**
     * Returns the raw object passed in, whereas the SDK returns a MediaContent.
     */
    fun getMediaContent() = mediaContent

    class Image(private val drawable: Drawable?) {
        fun getDrawable() = drawable
    }

    /** Told when a native ad has arrived. */
    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
