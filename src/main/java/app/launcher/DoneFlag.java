package app.launcher;

import android.content.SharedPreferences;

/** A step done once for good: the mark is kept in preferences, so it survives a restart. */
public final class DoneFlag {
    private final SharedPreferences prefs;
    private final String key;

    public DoneFlag(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void setDone(boolean done) {
        // apply writes to disk in the background; the in-memory value is updated at once.
        prefs.edit().putBoolean(key, done).apply();
    }
}
