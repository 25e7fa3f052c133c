// Stand-ins for the ads SDK's request builder and the consent SDK's (UMP) info update, neither served here.
// The consent update answers "consent not required", so ads may be requested.
package support

import android.app.Activity
import android.os.Handler
import android.os.Looper
import platform.SplashRepository
import splash.SplashUtils

class AdListenerFactory(kind: Int)

/** The consent information update: runs on the repository's executor, then posts onSuccess to the main looper. */
class SplashInitTask(
    private val repository: SplashRepository,
    activity: Activity,
    parameters: SplashUtils,
    private val onSuccess: Runnable,
    onFailure: Runnable,
    kind: Int,
    flag: Boolean
) : Runnable {
    override fun run() {
        val session = repository.sessionProvider.get()
        synchronized(session.lock) {
            session.consentNotRequired = true
        }
        Handler(Looper.getMainLooper()).post(onSuccess)
    }
}
