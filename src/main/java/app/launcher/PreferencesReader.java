package app.launcher;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

/** The settings as they are now, by key in order, and the store they were read from. */
public final class PreferencesReader {
    public final SharedPreferences store;
    public final Map<String, Object> preferences;

    public PreferencesReader(SharedPreferences store) {
        this.store = store;
        // A sorted copy taken once; later changes to the store do not show here.
        this.preferences = new TreeMap<>(store.getAll());
    }
}
