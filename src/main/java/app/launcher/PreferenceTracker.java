package app.launcher;

import android.content.SharedPreferences;

/** Reports the user's preferences to the usage tracker. */
public final class PreferenceTracker {
    public final SharedPreferences preferences;
    public final Tracker tracker;

    public PreferenceTracker(SharedPreferences preferences, Tracker tracker) {
        this.preferences = preferences;
        this.tracker = tracker;
    }
}
