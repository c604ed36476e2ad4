/*
 * An immutable outline look. with() returns a new state that changes one field and keeps the
 * other, which is how a choice is folded into the sheet's shared holder. equals and hashCode
 * compare both enum fields.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** An outline icon look: its fill type and line thickness. */
public final class OutlineOptionsState extends SelectedOptionsHolder {
    /** The look before the user picks one: the first of each kind, regular lines. */
    public static final OutlineOptionsState DEFAULT = new OutlineOptionsState(NldConfig.Outline.FillType.values()[0], NldConfig.Outline.Thickness.REGULAR);

    public final NldConfig.Outline.FillType variant;
    public final NldConfig.Outline.Thickness thickness;

    public OutlineOptionsState(NldConfig.Outline.FillType variant, NldConfig.Outline.Thickness thickness) {
        this.variant = variant;
        this.thickness = thickness;
    }

    @Override
    public OutlineOptionsState with(Object option) {
        // Any option that is not a FillType is cast to Thickness, and another type throws
        // ClassCastException. For example, DEFAULT.with(a thickness) keeps the first fill type and
        // replaces only the thickness.
        if (option instanceof NldConfig.Outline.FillType) {
            return new OutlineOptionsState((NldConfig.Outline.FillType) option, thickness);
        }
        return new OutlineOptionsState(variant, (NldConfig.Outline.Thickness) option);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutlineOptionsState && ((OutlineOptionsState) o).variant == variant
                && ((OutlineOptionsState) o).thickness == thickness;
    }

    @Override
    public int hashCode() {
        // Enum hash codes are identity-based, so this value is stable within one process only.
        // equals matches it by comparing the enum constants by reference.
        return variant.hashCode() * 31 + thickness.hashCode();
    }
}
