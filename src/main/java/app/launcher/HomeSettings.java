package app.launcher;

import android.content.SharedPreferences;

/** The home screen's settings, read from the preferences. */
public final class HomeSettings {
    /**
     * Held rather than copied, so reads see the store's current values.
     */
    public final SharedPreferences preferences;

    public HomeSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
