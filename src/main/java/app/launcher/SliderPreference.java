package app.launcher;

import android.content.SharedPreferences;

/**
 * A number entry stored under its key, from min to max in steps; defaultValue stands until it is
 * first moved. The formatter gives the text shown beside it, and the listener the new value once
 * it is written.
 */
public final class SliderPreference extends PreferenceItem {
    public int min;
    public int max = 100;
    public int step = 1;
    public int defaultValue;
    public ActionFunction valueFormatter;
    public ActionFunction onChangeListener;

    public SliderPreference(String key) {
        super(key);
    }

    public int getValue(SharedPreferences preferences) {
        return preferences.getInt(key, defaultValue);
    }

    /** Stores value put on the nearest step within min and max. */
    public void setValue(SharedPreferences preferences, int value) {
        // Clamps first, then rounds to the nearest step counted from min.
        int clamped = Math.max(min, Math.min(max, value));
        // Example: min 0, max 100, step 40, value 100: 100 / 40 = 2.5 rounds to 3, giving 120.
        int stepped = min + Math.round((clamped - min) / (float) step) * step;
        // Rounding can overshoot max, as with 120 above, so the value is capped again.
        preferences.edit().putInt(key, Math.min(max, stepped)).apply();
        // The listener gets the value as read back from preferences, not the argument.
        if (onChangeListener != null) onChangeListener.invoke(getValue(preferences));
    }

    public CharSequence formatValue(int value) {
        // null when no formatter is set.
        return valueFormatter == null ? null : (CharSequence) valueFormatter.invoke(value);
    }
}
