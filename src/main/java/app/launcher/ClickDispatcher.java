package app.launcher;

/**
 * A look settings entry's tap, by kind. Kind 22 opens the theme colour picker that
 * ActionDispatcher 15 builds for the settings page shown.
 */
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
            DialogBuilder dialog = new DialogBuilder(screen.host.context);
            // The context must be the SettingsActivity; the current page of its controller feeds
            // the picker.
            FilterHelper page = ((dralalio.launcher.settings.SettingsActivity) screen.host.context).settingsController.state.current;
            new ActionDispatcher(15, page).invoke(dialog);
            // The picker has no buttons: back leaves it.
            dialog.isCancelable = true;
            // Set as the screen's shown dialog rather than shown directly.
            screen.host.database.getShown().setValue(dialog);
        }
        return UnitResult.UNIT;
    }
}
