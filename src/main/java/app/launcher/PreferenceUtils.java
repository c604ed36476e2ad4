package app.launcher;

import android.content.SharedPreferences;

/** Single writes to preferences. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    // Written in the background: callers update their in-memory copy first and read that.
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
