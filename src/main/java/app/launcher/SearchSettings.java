package app.launcher;

import android.content.SharedPreferences;

/** The search settings, read from the app's preferences. */
public final class SearchSettings {
    public static final String KEY_CONTACT_SEARCH = "dralalio.launcher.key.ENABLE_CONTACT_SEARCH";

    public final SharedPreferences preferences;

    public SearchSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Contact search is on until the user turns it off; it finds contacts only while the
     * contacts permission is granted.
     */
    public boolean isContactSearchEnabled() {
        return preferences.getBoolean(KEY_CONTACT_SEARCH, true);
    }
}
