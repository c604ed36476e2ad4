package app.launcher;

import android.content.SharedPreferences;

/** The user's choices, read from the preferences. */
public final class UserPreferencesImpl implements UserPreferences {
    public static final String KEY_ACTUAL_TEMPERATURE = "dralalio.launcher.key.WEATHER_ACTUAL_TEMPERATURE";
    public final SharedPreferences preferences;

    public UserPreferencesImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // Felt temperatures are shown unless the user chose the measured ones.
    @Override
    public boolean useActualTemperature() {
        return preferences.getBoolean(KEY_ACTUAL_TEMPERATURE, false);
    }
}
