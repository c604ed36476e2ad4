package app.launcher;

/**
 * A look settings entry's tap, by kind. Kind 18 steps the text colour on the wallpaper to its
 * next mode (automatic, dark, light) and has the theme take it.
 */
public final class ClickHandler implements ActionFunction {
    public final int kind;
    public final BasePreferenceScreen screen;

    public ClickHandler(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object preference) {
        if (kind == 18) {
            dralalio.launcher.theming.ThemeSource theme = screen.host.theme;
            theme.setMode(ModeCycle.next(theme.preferences, dralalio.launcher.theming.ThemeSource.KEY_DARK_TEXT_MODE));
            theme.listener.onThemeChanged(dralalio.launcher.theming.ThemeSource.KEY_DARK_TEXT_MODE);
        }
        return UnitResult.UNIT;
    }
}
