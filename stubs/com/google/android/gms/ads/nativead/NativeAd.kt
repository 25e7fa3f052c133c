// Stand-in for the ads SDK's native ad (Google Mobile Ads is not served here): a native ad exists
// only where a test makes one.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/** A native ad's assets. */
class NativeAd(
    val headline: String,
    val body: String? = null,
    val callToAction: String? = null,
    val icon: Image? = null,
    val price: String? = null,
    val store: String? = null,
    val starRating: Double? = null,
    val advertiser: String? = null,
    val mediaContent: Any? = null
) {
    class Image(val drawable: Drawable?)

    /** Told when a native ad has arrived. */
    interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
