package app.launcher;

import android.content.SharedPreferences;

/** The icon assistant's switches: auto-apply in the preferences, suggestions for this session. */
public final class IconAssistantSettings {
    /**
     * Renaming this key leaves a value stored under the old key unread.
     */
    public static final String KEY_AUTO_APPLY = "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED";

    public final SharedPreferences prefs;
    /**
     * Not stored in prefs; it starts false for every new instance.
     */
    public boolean suggestionsEnabled;

    public IconAssistantSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
