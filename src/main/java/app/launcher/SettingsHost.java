package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What a settings screen works with: its context, the preferences it edits, its dialog owner and
 * the theme its look settings change.
 */
public final class SettingsHost {
    public final Context context;
    public final SharedPreferences preferences;
    public final AppDatabase database;
    public final dralalio.launcher.theming.ThemeSource theme;

    public SettingsHost(Context context, SharedPreferences preferences, AppDatabase database,
            dralalio.launcher.theming.ThemeSource theme) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.theme = theme;
    }
}
