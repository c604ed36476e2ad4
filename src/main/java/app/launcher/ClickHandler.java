/*
 * Kind 18 builds a checkable, cancelable dialog with one option per mode, each running
 * DarkTextModeSetter with its mode as a one-element list; the setter is made with the mode stored
 * when the dialog opens. Any other kind does nothing and returns UNIT.
 */
package app.launcher;

import java.util.Collections;

/**
 * A look settings entry's tap, by kind. Kind 18 lists the text colour modes on the wallpaper
 * (automatic, dark, light), the stored one checked; the one chosen goes to DarkTextModeSetter.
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
            // An unset key reads as 0, so mode 0 is checked then.
            int stored = theme.preferences.getInt(dralalio.launcher.theming.ThemeSource.KEY_DARK_TEXT_MODE, 0);
            DarkTextModeSetter setter = new DarkTextModeSetter(theme, stored);
            ThemePresenter names = ((LookPreferenceScreen) screen).lookPresenter;
            DialogBuilder dialog = new DialogBuilder(screen.host.context);
            dialog.setTitle(screen.host.context.getText(dralalio.launcher.R.string.pref_on_wallpaper_color_mode));
            dialog.checkable = true;
            dialog.isCancelable = true;
            // Modes run from 0 to below ModeCycle.MODES; a stored value outside that range leaves
            // no option checked.
            for (int mode = 0; mode < ModeCycle.MODES; mode++) {
                java.util.List<Integer> chosen = Collections.singletonList(mode);
                dialog.options.add(new DialogOption(mode, names.getTextColorModeLabel(mode), null, null,
                        (Runnable) () -> setter.invoke(null, ParticipationChoice.POSITIVE, chosen), mode == stored));
            }
            // Set only after every option has been added.
            screen.host.database.getShown().setValue(dialog);
        }
        return UnitResult.UNIT;
    }
}
