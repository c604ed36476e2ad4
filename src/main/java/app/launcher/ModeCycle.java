package app.launcher;

import android.content.SharedPreferences;

/** Steps a stored mode of three (0 automatic, 1, 2) on to the next, back to 0 after the last. */
public final class ModeCycle {
    public static final int MODES = 3;

    private ModeCycle() {
    }

    public static int next(SharedPreferences preferences, String key) {
        // A missing key reads as 0, so the first call stores 1; from 2 it wraps back to 0.
        int next = (preferences.getInt(key, 0) + 1) % MODES;
        preferences.edit().putInt(key, next).apply();
        return next;
    }
}
