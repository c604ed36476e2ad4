package app.launcher;

import android.content.SharedPreferences;

/** Renames an item: the new label is kept in the preferences under the item's original label. */
public final class LabelEditor {
    public static final String KEY_PREFIX = "dralalio.launcher.key.LABEL.";

    public final Object item;
    public final SharedPreferences prefs;

    public LabelEditor(LauncherItem item, SharedPreferences prefs) {
        this.item = item;
        this.prefs = prefs;
    }

    public void saveLabel(String label) {
        prefs.edit().putString(KEY_PREFIX + ((LauncherItem) item).label, label).apply();
    }

    public String savedLabel() {
        return prefs.getString(KEY_PREFIX + ((LauncherItem) item).label, null);
    }
}
