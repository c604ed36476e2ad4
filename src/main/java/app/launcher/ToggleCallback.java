package app.launcher;

/**
 * A look settings switch's change, by kind. Kind 18 (the home screen's scrollbar) has the theme's
 * listeners redraw the home screen with it.
 */
public final class ToggleCallback implements ActionFunction {
    public static final String KEY_HIDE_SCROLLBAR = "dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME";

    public final int kind;
    public final BasePreferenceScreen screen;

    public ToggleCallback(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object checked) {
        // Other kinds change nothing here and just return UNIT.
        if (kind == 18) {
            // The key tells the listeners which look setting changed.
            screen.host.theme.listener.onThemeChanged(KEY_HIDE_SCROLLBAR);
        }
        return UnitResult.UNIT;
    }
}
