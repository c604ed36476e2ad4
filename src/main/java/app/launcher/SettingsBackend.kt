package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves settings from the live preferences into a saved copy, one key at a time, off the main
 * thread. A key the live preferences no longer hold is removed from the copy too.
 */
class SettingsBackend(private val live: SharedPreferences, private val saved: SharedPreferences) {

    suspend fun save(key: String) = withContext(Dispatchers.IO) {
        val editor = saved.edit()
        when (val value = live.all[key]) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> editor.putString(key, value.toString())
        }
        // commit, not apply: the caller resumes only once the value is on disk.
        editor.commit()
        Unit
    }
}
