package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** The look settings' store as a settings screen holds it: its preferences and the screen's scope. */
public final class SettingsActivity implements DataStore {
    /** The scope the screen's settings work runs in; it ends with the screen. */
    public final CoroutineScope key;
    public final SharedPreferences prefs;

    public SettingsActivity(CoroutineScope key, SharedPreferences prefs) {
        this.key = key;
        this.prefs = prefs;
    }
}
