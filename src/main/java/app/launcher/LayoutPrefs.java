package app.launcher;

import android.content.SharedPreferences;

/**
 * The layout choices for large screens, kept up to date with the preferences: two columns for the
 * app list and for the home widgets.
 */
public final class LayoutPrefs implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_2C_LAYOUT = "dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN";
    public static final String KEY_WIDGET_TWO_COLUMNS = "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN";

    /**
     * Both are false until a change to their key arrives; only the listener sets them.
     */
    public boolean use2cLayoutOnLargeScreen;
    public boolean homeWidgetTwoColumnsOnLargeScreen;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Other keys are ignored. A removed key reads back as the default true.
        if (KEY_2C_LAYOUT.equals(key)) {
            use2cLayoutOnLargeScreen = preferences.getBoolean(key, true);
        } else if (KEY_WIDGET_TWO_COLUMNS.equals(key)) {
            homeWidgetTwoColumnsOnLargeScreen = preferences.getBoolean(key, true);
        }
    }
}
