package app.launcher;

/**
 * A look settings slider's change, by kind. Kind 25 (the icon size) has the theme's listeners
 * redraw the home screen's icons at the new size.
 */
public final class SliderCallback implements ActionFunction {
    public static final String KEY_ICON_SIZE = "dralalio.launcher.key.ICON_SIZE_PERCENTAGE";

    public final int kind;
    public final BasePreferenceScreen screen;

    public SliderCallback(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object value) {
        // Only the icon size reacts here; every other kind just returns.
        if (kind == 25) {
            // Passes the icon size key so the listeners know which setting changed.
            screen.host.theme.listener.onThemeChanged(KEY_ICON_SIZE);
        }
        return UnitResult.UNIT;
    }
}
