package app.launcher;

import android.content.ComponentName;
import android.content.SharedPreferences;

/**
 * Renames an app: the new label is kept in the preferences under the app's component, where the
 * workspace reads the label it shows.
 */
public final class LabelEditor {
    public static final String KEY_PREFIX = "dralalio.launcher.key.LABEL.";

    public final Object item;
    public final SharedPreferences prefs;

    public LabelEditor(LauncherItem item, SharedPreferences prefs) {
        this.item = item;
        this.prefs = prefs;
    }

    /**
     * apply() writes to disk in the background, and the in-memory preferences hold the new label
     * at once.
     */
    public void saveLabel(String label) {
        // item must be an IconContinuation. Its component's flattened name makes the key, the same
        // key savedLabel reads.
        prefs.edit().putString(KEY_PREFIX + ((IconContinuation) item).getKey().flattenToString(), label).apply();
    }

    /** The label the user gave the app; null when it keeps its own. */
    public static String savedLabel(SharedPreferences prefs, ComponentName app) {
        return prefs.getString(KEY_PREFIX + app.flattenToString(), null);
    }
}
