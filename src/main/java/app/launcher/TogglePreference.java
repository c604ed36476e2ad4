package app.launcher;

import android.content.SharedPreferences;

/**
 * An on/off entry stored under its key; defaultValue stands until it is first switched. The
 * listener is given the new value once it is written.
 */
public final class TogglePreference extends PreferenceItem {
    public boolean defaultValue;
    public ActionFunction onChangeListener;

    public TogglePreference(String key) {
        super(key);
    }

    public boolean isChecked(SharedPreferences preferences) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setChecked(SharedPreferences preferences, boolean checked) {
        // apply() updates memory at once, so the listener already reads the new value while the
        // disk write follows.
        preferences.edit().putBoolean(key, checked).apply();
        // A null listener is skipped.
        if (onChangeListener != null) onChangeListener.invoke(checked);
    }
}
