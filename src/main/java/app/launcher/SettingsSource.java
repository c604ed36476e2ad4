package app.launcher;

import android.content.SharedPreferences;

/** The launcher's settings, as the default preferences hold them. */
public final class SettingsSource {
    /**
     * Held as given; this class reads and writes nothing itself.
     */
    public final SharedPreferences preferences;

    public SettingsSource(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
