package app.launcher;

/** The presenter of the component graph: reaches the main-thread scheduler and the application. */
public final class ThemePresenter {
    public final BackgroundAppProvider scheduler;
    public final ScopedProvider application;

    /**
     * As the look settings make it: the theme whose modes it names, the screen's dialog owner,
     * and whether it follows the theme's changes as they come (false: it reads them when asked).
     */
    public final Object theme;
    public final AppDatabase database;
    public final boolean live;

    public ThemePresenter(dralalio.launcher.theming.ThemeSource theme, AppDatabase database, boolean live) {
        this.scheduler = null;
        this.application = null;
        this.theme = theme;
        this.database = database;
        this.live = live;
    }

    /** The name of a text colour mode: 0 automatic, 1 dark, 2 light. */
    public CharSequence getTextColorModeLabel(int mode) {
        return modeLabel(mode, dralalio.launcher.R.string.text_color_dark, dralalio.launcher.R.string.text_color_light);
    }

    /** The name of a background mode: 0 automatic, 1 light, 2 dark. */
    public CharSequence getBackgroundModeLabel(int mode) {
        return modeLabel(mode, dralalio.launcher.R.string.background_mode_light, dralalio.launcher.R.string.background_mode_dark);
    }

    private CharSequence modeLabel(int mode, int firstRes, int secondRes) {
        android.content.Context context = ((dralalio.launcher.theming.ThemeSource) theme).context;
        int res = mode == 1 ? firstRes : mode == 2 ? secondRes : dralalio.launcher.R.string.mode_automatic;
        return context.getText(res);
    }

    public void apply(ThemeUpdate update, int from) {
    }

    public ThemePresenter(BackgroundAppProvider scheduler, ScopedProvider application) {
        this.scheduler = scheduler;
        this.application = application;
        this.theme = null;
        this.database = null;
        this.live = false;
    }
}
