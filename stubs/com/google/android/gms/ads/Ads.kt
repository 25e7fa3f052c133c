// Stand-ins for the ads SDK's listener, error, request and banner types (Google Mobile Ads is not
// served here). No stand-in delivers an ad: every request ends in "no fill", posted to the main looper.
package com.google.android.gms.ads

import adsupport.OptionsBuilder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

/** Told how an ad request ended. */
abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdLoaded() {}
}

/**
 * Keeps neither its code nor its message, which the SDK's AdError exposes through getters.
 */
class AdError(code: Int, message: String)

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}

/** Told what happens to a full-screen ad while it is shown. */
open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

/** Told how a full-screen ad's load ended. */
abstract class AdLoadCallback {
    open fun onAdLoaded(ad: Any) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdRequest(builder: Builder) {
    class Builder(kind: Int)
}

class AdSize(width: Int, height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

/** A banner: a load always ends in "no fill" and the view stays empty. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    /**
     * Unlike the SDK, which throws when adSize or adUnitId is unset, this ignores both and the
     * request.
     */
    fun loadAd(request: AdRequest) {
        postNoFill { adListener?.onAdFailedToLoad(it) }
    }
}

class VideoOptions(options: OptionsBuilder)

/** Answers an ad request with "no fill" (code 3) on the main looper, as the SDK answers there. */
fun postNoFill(answer: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { answer(LoadAdError(3, "No fill.")) }
}
