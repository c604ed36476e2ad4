package app.launcher;

import android.content.SharedPreferences;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): whether the
 * user turned crash collection off; on unless the preference says otherwise.
 */
public final class CollectionChecker {
    public static final String KEY = "crash_collection_enabled";

    public final SharedPreferences preferences;

    public CollectionChecker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isCollectionDisabled() {
        return !preferences.getBoolean(KEY, true);
    }
}
