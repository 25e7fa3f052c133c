/*
 * Reads boolean ad flags from the same private preferences file that FuelCostActivity reads and
 * AppTestBase.flags() writes.
 */
package prefs

import android.content.Context

/**
 * Reads the app's ad flags from the "SHARED_PREF_UNIT_CONVERTER" preferences.
 */
class SharedPrefsHelper(context: Context) {
    private val preferences = context.getSharedPreferences("SHARED_PREF_UNIT_CONVERTER", Context.MODE_PRIVATE)

    /** The flag stored under key; false when it was never set. */
    fun getValue(key: String): Boolean = preferences.getBoolean(key, false)
}
