package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

/**
 * A chosen look of the built-in icon pack; with gives the look with one option changed. A preset
 * names its style, content and flags; the looks chosen on the sheets keep their own options.
 */
public abstract class SelectedOptionsHolder {
    /** The preset's drawing style; null for a look chosen on a sheet. */
    public final NldStyle style;
    /** What the look shows before it has content of its own. */
    public final List content;
    // The preset's fixed flags; no caller names them yet.
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;

    protected SelectedOptionsHolder() {
        // The sheet looks: no style, the default content and every flag off.
        this(null, ContentMode.DEFAULT, false, false, false);
    }

    protected SelectedOptionsHolder(NldStyle style, List content, boolean flag1, boolean flag2, boolean flag3) {
        this.style = style;
        this.content = content;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    /**
     * A preset has no options of its own: changing one gives the sheet's look for that option,
     * from its default look.
     */
    public SelectedOptionsHolder with(Object option) {
        // Shade and thickness belong to the shade sheet. Every other option goes to the outline
        // sheet, each starting from that sheet's default look.
        if (option instanceof NldConfig.Material.Shade || option instanceof NldConfig.Material.Thickness) {
            return ShadeOptionsState.DEFAULT.with(option);
        }
        return OutlineOptionsState.DEFAULT.with(option);
    }
}
