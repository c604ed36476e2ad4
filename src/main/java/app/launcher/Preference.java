package app.launcher;

import android.content.SharedPreferences;

import java.util.Set;

/** A change to one setting that is held back until it is committed. */
public final class Preference {
    public final SharedPreferences preferences;
    public final String key;
    public final Object value;

    public Preference(SharedPreferences preferences, String key, Object value) {
        this.preferences = preferences;
        this.key = key;
        this.value = value;
    }

    /** Writes the value under the key; a null value removes the setting. */
    @SuppressWarnings("unchecked")
    public void commit() {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // Every element of the set must be a String.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text.
            editor.putString(key, value.toString());
        }
        // apply writes in the background; a read straight after still sees the new value in
        // memory.
        editor.apply();
    }
}
