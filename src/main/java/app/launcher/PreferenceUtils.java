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

    /** As above; now writes at once (commit) where the caller reads the file straight after. */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value, boolean now) {
        SharedPreferences.Editor editor = preferences.edit().putBoolean(key, value);
        if (now) {
            // commit waits until the file is written and returns whether it worked; that result is
            // dropped here.
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
