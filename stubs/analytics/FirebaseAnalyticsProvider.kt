// Stand-in for the Firebase Analytics instance lookup (not served here): one instance per process.
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsProvider {
    private val instance = FirebaseAnalytics()

    @JvmStatic
    fun get(): FirebaseAnalytics = instance
}
