// Stand-ins for the ads SDK's background load task and options builder (Google Mobile Ads is not served here).
package adsupport

import adloading.NativeAdLoader
import adrequest.AdRequestData
import adrequest.AdRequestParcels

class AdLoadTask(
    private val loader: NativeAdLoader,
    private val request: AdRequestData,
    kind: Int,
    flag: Boolean
) : Runnable {
    override fun run() {
        loader.loaderService.requestAd(AdRequestParcels.create(loader.context, request))
    }
}

class OptionsBuilder(kind: Int)
