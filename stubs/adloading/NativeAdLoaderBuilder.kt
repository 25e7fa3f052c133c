// Stand-in for the ads SDK's native ad loader (Google Mobile Ads is not served here): every request
// ends in "no fill" on the main looper; it never hands an ad to the native ad listener.
package adloading

import android.content.Context
import com.google.android.gms.internal.ads.Il
import com.google.android.gms.internal.ads.M8
import adrequest.AdRequestParcel
import f1.AdLoadListener
import f1.postNoFill

class NativeAdLoaderBuilder(private val context: Context, adUnitId: String) {
    val builderService = OptionsService()
    private var adListener: AdLoadListener? = null

    fun setNativeAdListener(listener: Il) {}

    fun setAdListener(listener: AdLoadListener) {
        adListener = listener
    }

    fun build() = NativeAdLoader(context, LoaderService(adListener))

    class OptionsService {
        fun applyNativeAdOptions(options: M8) {}
    }
}

class NativeAdLoader(val context: Context, val loaderService: LoaderService)

class LoaderService(private val adListener: AdLoadListener?) {
    fun requestAd(request: AdRequestParcel) {
        postNoFill { adListener?.hideContent(it) }
    }
}
