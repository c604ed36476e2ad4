package app.launcher;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** An app's options page; hiding an app adds its label to the hidden set in the preferences. */
public final class AppOptionsScreen {
    public static final String KEY_HIDDEN_APPS = "dralalio.launcher.key.HIDDEN_APPS";

    public final SharedPreferences prefs;

    public AppOptionsScreen(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void hideFromAppList(LauncherItem item) {
        Set<String> hidden = new HashSet<>(prefs.getStringSet(KEY_HIDDEN_APPS, new HashSet<>()));
        hidden.add(item.label);
        prefs.edit().putStringSet(KEY_HIDDEN_APPS, hidden).apply();
    }
}
