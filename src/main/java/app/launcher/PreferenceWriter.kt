/*
 * Writes one boolean with apply: memory updates at once, the disk later.
 */
package app.launcher

import android.content.SharedPreferences

/** Single-value preference writes. */
object PreferenceWriter {
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
