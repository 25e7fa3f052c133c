// Stand-ins for the consent SDK's (UMP) state and its executor, not served here: one session per
// process, updated by support.SplashInitTask.
package platform

import android.content.Context
import com.google.android.ump.ConsentInformation
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class SplashRepository private constructor() {
    @JvmField
    val sessionProvider = SplashConfig(this)

    @JvmField
    val executor = TaskExecutor()

    companion object {
        private val instance by lazy { SplashRepository() }

        @JvmStatic
        fun getInstance(context: Context): SplashRepository = instance
    }
}

class SplashConfig(repository: SplashRepository) {
    private val session = SplashSession(repository)

    fun get(): SplashSession = session
}

class SplashSession(@JvmField val repository: SplashRepository) : ConsentInformation {
    @JvmField
    val lock = Any()

    @JvmField
    var started = false

    /** Set once the consent update has answered that no consent is required. */
    @JvmField
    var consentNotRequired = false

    /**
     * Only the not-required flag counts here, whereas UMP's canRequestAds is also true once
     * consent is obtained.
     */
    override fun canRequestAds(): Boolean = synchronized(lock) { consentNotRequired }
}

/** Runs the consent work on one background (daemon) thread. */
class TaskExecutor : Executor by Executors.newSingleThreadExecutor({ Thread(it).apply { isDaemon = true } })
