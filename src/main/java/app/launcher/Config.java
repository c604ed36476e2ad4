package app.launcher;

import android.content.SharedPreferences;

/** The settings' configuration: the preferences the settings screen's values live in. */
public final class Config {
    public final SharedPreferences prefs;

    public Config(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns the same preferences as the prefs field; nothing is copied.
     */
    public SharedPreferences getValue() {
        return prefs;
    }
}
