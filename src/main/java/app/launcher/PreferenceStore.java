package app.launcher;

import android.content.SharedPreferences;

/** The launcher's stored settings. */
public final class PreferenceStore {
    public static final String KEY_ANALYTICS_DATA_REQUESTED = "dralalio.launcher.key.ANALYTICS_DATA_REQUESTED";

    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
