package app.launcher;

import android.content.ComponentName;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The folders on the home screen, which the user makes from picked apps, kept in the settings; a
 * component the container resolves by type.
 */
public final class FolderStore {
    static final String KEY_COUNT = "dralalio.launcher.key.FOLDER_COUNT";
    static final String KEY_PREFIX = "dralalio.launcher.key.FOLDER_";

    private final SharedPreferences preferences;

    public FolderStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Keeps a new folder of the apps (by component) and returns its number, from 1. */
    public synchronized int createFolder(List<IconContinuation> apps) {
        // Numbers run from 1; the count holds the last number given.
        int id = preferences.getInt(KEY_COUNT, 0) + 1;
        Set<String> components = new HashSet<>();
        for (IconContinuation app : apps) {
            ComponentName key = app.getKey();
            // Apps without a component are left out; an app picked twice is kept once. An empty
            // list still makes a folder.
            if (key != null) components.add(key.flattenToString());
        }
        // The count and the folder's set go in one edit, so the count never names a folder that
        // was not written.
        preferences.edit().putInt(KEY_COUNT, id).putStringSet(KEY_PREFIX + id, components).apply();
        return id;
    }

    /** The components of folder id; empty when there is none. */
    public Set<String> folder(int id) {
        // A folder never made, or number 0, gives an empty set.
        return preferences.getStringSet(KEY_PREFIX + id, new HashSet<>());
    }
}
