// Stand-in for the consent SDK's (UMP) info update, not served here.
// The consent update answers "consent not required", so ads may be requested.
package support

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.ump.ConsentRequestParameters
import platform.SplashRepository

/** The consent information update: runs on the repository's executor, then posts onSuccess to the main looper. */
class SplashInitTask(
    private val repository: SplashRepository,
    activity: Activity,
    parameters: ConsentRequestParameters,
    private val onSuccess: Runnable,
    onFailure: Runnable,
    kind: Int,
    flag: Boolean
) : Runnable {
    /**
     * Always succeeds, ignoring the other arguments, whereas UMP's real update queries a server
     * and may fail.
     */
    override fun run() {
        val session = repository.sessionProvider.get()
        synchronized(session.lock) {
            session.consentNotRequired = true
        }
        Handler(Looper.getMainLooper()).post(onSuccess)
    }
}
