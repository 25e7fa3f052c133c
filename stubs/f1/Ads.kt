// Stand-in for the ads SDK's listener and error types (Google Mobile Ads is not served here).
// No stand-in delivers an ad: every request ends in "no fill", posted to the main looper.
package f1

import android.os.Handler
import android.os.Looper
import E1.FullScreenAdError

/** Told how an ad request ended. */
abstract class AdLoadListener {
    open fun hideContent(error: LoadAdError) {}
    open fun showContent() {}
}

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message)"
}

/** Told what happens to a full-screen ad while it is shown. */
open class FullScreenContentCallback {
    open fun onAdDismissed() {}
    open fun onAdFailedToShow(error: FullScreenAdError) {}
    open fun onAdShowed() {}
}

/** Answers an ad request with "no fill" (code 3) on the main looper, as the SDK answers there. */
fun postNoFill(answer: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { answer(LoadAdError(3, "No fill.")) }
}
