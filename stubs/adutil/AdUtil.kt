// Stand-ins for the ads SDK's executor and log (Google Mobile Ads is not served here).
package adutil

import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AdExecutors {
    val background: Executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
}

object AdLog {
    fun warn(message: String, error: Throwable) {
        Log.w("Ads", message, error)
    }

    fun error(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}
