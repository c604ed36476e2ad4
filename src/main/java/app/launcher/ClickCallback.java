package app.launcher;

/** A look settings entry's tap, by kind. Kind 21 opens the font dialog. */
public final class ClickCallback implements ActionFunction {
    public final int kind;
    public final BasePreferenceScreen screen;

    public ClickCallback(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object preference) {
        if (kind == 21) {
            DialogHost dialog = new DialogHost(screen.host.context);
            dialog.setTitle(screen.host.context.getText(dralalio.launcher.R.string.pref_font));
            dialog.show(null);
        }
        return UnitResult.UNIT;
    }
}
