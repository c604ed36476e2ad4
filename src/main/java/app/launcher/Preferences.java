/*
 * Writes one boolean per call through apply, in memory now and on disk later.
 */
package app.launcher;

import android.content.SharedPreferences;

/** Writes flags to the launcher's shared preferences. */
public final class Preferences {
    public final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * A null value fails on unboxing, before any write.
     */
    public void putBoolean(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
