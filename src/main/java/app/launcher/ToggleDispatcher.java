package app.launcher;

/**
 * A look settings switch's change, by kind. Kind 15 (the wallpaper tint behind apps and search)
 * has the theme's listeners redraw with it.
 */
public final class ToggleDispatcher implements ActionFunction {
    public static final String KEY_TINT = "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND";

    public final int kind;
    public final BasePreferenceScreen screen;

    public ToggleDispatcher(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object checked) {
        // Other kinds change nothing here and just return UNIT.
        if (kind == 15) {
            // The key tells the listeners which look setting changed.
            screen.host.theme.listener.onThemeChanged(KEY_TINT);
        }
        return UnitResult.UNIT;
    }
}
