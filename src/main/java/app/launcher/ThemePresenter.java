package app.launcher;

/** The presenter of the component graph, and the namer of the look settings' theme modes. */
public final class ThemePresenter {
    /** As the look settings make it: the theme whose modes it names; null in the component graph. */
    public final Object theme;

    public ThemePresenter(dralalio.launcher.theming.ThemeSource theme, AppDatabase database, boolean live) {
        this.theme = theme;
    }

    /** The name of a text colour mode: 0 automatic, 1 dark, 2 light. */
    public CharSequence getTextColorModeLabel(int mode) {
        // For text colour 1 is dark and 2 light, the reverse of the background modes.
        return modeLabel(mode, dralalio.launcher.R.string.text_color_dark, dralalio.launcher.R.string.text_color_light);
    }

    /** The name of a background mode: 0 automatic, 1 light, 2 dark. */
    public CharSequence getBackgroundModeLabel(int mode) {
        // For background 1 is light and 2 dark, the reverse of text colour.
        return modeLabel(mode, dralalio.launcher.R.string.background_mode_light, dralalio.launcher.R.string.background_mode_dark);
    }

    private CharSequence modeLabel(int mode, int firstRes, int secondRes) {
        // Needs the look-settings instance; with a null theme this throws NullPointerException.
        android.content.Context context = ((dralalio.launcher.theming.ThemeSource) theme).context;
        // Any mode other than 1 or 2, 0 included, is named automatic.
        int res = mode == 1 ? firstRes : mode == 2 ? secondRes : dralalio.launcher.R.string.mode_automatic;
        return context.getText(res);
    }

    public void apply(ThemeUpdate update, int from) {
    }

    public ThemePresenter(BackgroundAppProvider scheduler, ScopedProvider application) {
        this.theme = null;
    }
}
