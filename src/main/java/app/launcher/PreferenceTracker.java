package app.launcher;

import android.content.SharedPreferences;

/**
 * Reports the user's preferences to the usage tracker: each one that changes is recorded as a
 * user property, while the tracker records.
 */
public final class PreferenceTracker implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    public final Tracker tracker;

    public PreferenceTracker(SharedPreferences preferences, Tracker tracker) {
        this.preferences = preferences;
        this.tracker = tracker;
        // The preferences hold their listeners weakly; whoever keeps this tracker keeps it heard.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key comes when all preferences are cleared; nothing is recorded then, nor while
        // the tracker is off.
        if (key != null && tracker.isEnabled()) {
            // A removed key is recorded as the text "null".
            tracker.setUserProperty(key, String.valueOf(preferences.getAll().get(key)));
        }
    }
}
