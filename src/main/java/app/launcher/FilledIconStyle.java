/*
 * Fixed preset of selected options: the filled icon style with the default content mode and
 * constant flags passed to the base holder.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

public final class FilledIconStyle extends app.launcher.SelectedOptionsHolder {
    public static final StyleCompanion Companion = new StyleCompanion();

    public FilledIconStyle() {
        super(NldStyle.FILLED, app.launcher.ContentMode.DEFAULT, true, true, false);
    }

}
