package app.launcher;

import android.content.SharedPreferences;

/** Morning mode: the first notifications and the day's plans shown first thing; on or off in the preferences. */
public final class MorningModeController implements MorningModeHost {
    /**
     * The writer and the reader both use this key; renaming it turns every stored choice back to
     * off.
     */
    public static final String KEY_ENABLED = "dralalio.launcher.key.MORNING_MODE_ENABLED";

    public final Settings settings;

    public MorningModeController(SharedPreferences prefs) {
        // Settings reads the same preferences this controller writes to.
        this.settings = new Settings(prefs);
    }

    @Override
    public void setMorningModeEnabled(boolean enabled) {
        // apply() writes to disk later, but enabledState() sees the new value at once.
        settings.prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /** Morning mode's stored state. */
    public static final class Settings {
        public final SharedPreferences prefs;

        public Settings(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        /** Off until the user turns it on. */
        public boolean enabledState() {
            return prefs.getBoolean(KEY_ENABLED, false);
        }
    }
}
