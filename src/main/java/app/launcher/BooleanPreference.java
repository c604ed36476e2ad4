package app.launcher;

import android.content.SharedPreferences;

/** A setting that is on or off, kept in the preferences under its key. */
public final class BooleanPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean isEnabled() {
        // defaultValue is returned for as long as the key was never written.
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean enabled) {
        // apply writes in the background; isEnabled sees the new value at once.
        preferences.edit().putBoolean(key, enabled).apply();
    }
}
