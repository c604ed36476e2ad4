package app.launcher;

/** A look settings entry's tap, by kind. Kind 22 opens the theme colour dialog. */
public final class ClickDispatcher implements ActionFunction {
    public final int kind;
    public final BasePreferenceScreen screen;

    public ClickDispatcher(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object preference) {
        if (kind == 22) {
            DialogHost dialog = new DialogHost(screen.host.context);
            dialog.setTitle(screen.host.context.getText(dralalio.launcher.R.string.pref_theme_color));
            dialog.show(null);
        }
        return UnitResult.UNIT;
    }
}
