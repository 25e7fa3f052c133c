// Stand-in for Firebase Analytics (not served here): keeps the logged event names in memory, sends nothing.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics {
    /** The names of the events logged so far, oldest first. */
    val events = mutableListOf<String>()

    /**
     * Params are dropped; Firebase would send them too.
     */
    fun logEvent(name: String, params: Bundle?) {
        events.add(name)
    }
}
