// Stand-in for the ads SDK's native ad loader (Google Mobile Ads is not served here): every request
// ends in "no fill" on the main looper; it never hands an ad to the native ad listener.
package adloading

import adrequest.AdRequestParcel
import adrequest.NativeAdOptionsParcel
import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.postNoFill

class NativeAdLoaderBuilder(private val context: Context, adUnitId: String) {
    val builderService = OptionsService()
    private var adListener: AdListener? = null

    fun setNativeAdListener(listener: NativeAd.OnNativeAdLoadedListener) {}

    fun setAdListener(listener: AdListener) {
        adListener = listener
    }

    fun build() = NativeAdLoader(context, LoaderService(adListener))

    class OptionsService {
        fun applyNativeAdOptions(options: NativeAdOptionsParcel) {}
    }
}

class NativeAdLoader(val context: Context, val loaderService: LoaderService)

class LoaderService(private val adListener: AdListener?) {
    fun requestAd(request: AdRequestParcel) {
        postNoFill { adListener?.onAdFailedToLoad(it) }
    }
}
