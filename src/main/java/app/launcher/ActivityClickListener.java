/*
 * Handles a tap on the background colour entry without reading the preference passed in: the theme
 * comes from the screen's host, its background mode key is stepped in the theme's preferences, and
 * that key is then reported to the theme's listener.
 */
package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

/** The look settings' background colour entry: steps the background to its next mode. */
public final class ActivityClickListener implements ActionFunction {
    public static final String KEY_BACKGROUND_MODE = "dralalio.launcher.key.DARK_BACKGROUND_MODE";

    public final SettingsActivity activity;
    public final BasePreferenceScreen screen;

    public ActivityClickListener(SettingsActivity activity, BasePreferenceScreen screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object preference) {
        dralalio.launcher.theming.ThemeSource theme = screen.host.theme;
        // ModeCycle.next runs before the listener is called, so the listener is told only after
        // the step is done.
        ModeCycle.next(theme.preferences, KEY_BACKGROUND_MODE);
        theme.listener.onThemeChanged(KEY_BACKGROUND_MODE);
        return UnitResult.UNIT;
    }
}
