package app.launcher;

import android.content.SharedPreferences;

/** The launcher's stored settings, where a choice the user made in a prompt is kept. */
public interface PreferenceStore {
    String KEY_ANALYTICS_DATA_REQUESTED = "dralalio.launcher.key.ANALYTICS_DATA_REQUESTED";

    SharedPreferences getPrefs();

    void setOptedIn(boolean optedIn);

    /** The stored settings hold no licence: the state is the licence holder's, locked in this build. */
    default DeviceState currentState() {
        // A new holder on each call; nothing here is read from getPrefs().
        return new LicenceStateHolder().state();
    }
}
