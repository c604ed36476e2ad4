package app.launcher;

import android.content.SharedPreferences;

/** The chosen icon pack: its package in the preferences, empty for the system icons. */
public final class IconPackSettings {
    /**
     * This must match IconPackChanges.KEY, which listens for changes to it.
     */
    public static final String KEY_ICON_PACK = "dralalio.launcher.key.ICON_PACK_PACKAGE";

    public final SharedPreferences prefs;

    public IconPackSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getIconPackPackage() {
        // A missing key reads as empty, which means the system icons.
        return prefs.getString(KEY_ICON_PACK, "");
    }
}
