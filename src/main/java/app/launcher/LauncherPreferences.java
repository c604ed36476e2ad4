package app.launcher;

import android.content.SharedPreferences;

/** The launcher's own settings, which the selection screens hold for their subclasses. */
public final class LauncherPreferences {
    /**
     * The settings store as passed in; this class adds no keys or defaults.
     */
    public final SharedPreferences preferences;

    public LauncherPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
