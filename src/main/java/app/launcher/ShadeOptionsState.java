package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

/** A material icon look: its shade and line thickness. */
public final class ShadeOptionsState extends SelectedOptionsHolder {
    /** The look before the user picks one: the first of each kind, regular lines. */
    public static final ShadeOptionsState DEFAULT = new ShadeOptionsState(NldConfig.Material.Shade.values()[0], NldConfig.Material.Thickness.REGULAR);

    public final NldConfig.Material.Shade variant;
    public final NldConfig.Material.Thickness thickness;

    public ShadeOptionsState(NldConfig.Material.Shade variant, NldConfig.Material.Thickness thickness) {
        this.variant = variant;
        this.thickness = thickness;
    }

    @Override
    public ShadeOptionsState with(Object option) {
        // Returns a new state and never changes this one; a shade replaces only the shade.
        if (option instanceof NldConfig.Material.Shade) {
            return new ShadeOptionsState((NldConfig.Material.Shade) option, thickness);
        }
        // Anything but a Shade is cast to Thickness, so an option of another type throws
        // ClassCastException.
        return new ShadeOptionsState(variant, (NldConfig.Material.Thickness) option);
    }

    @Override
    public boolean equals(Object o) {
        // Enum values compare by identity, so two states match when both shade and thickness
        // match.
        return o instanceof ShadeOptionsState && ((ShadeOptionsState) o).variant == variant
                && ((ShadeOptionsState) o).thickness == thickness;
    }

    @Override
    public int hashCode() {
        // Agrees with equals; enum hashes differ between runs, so this value must not be stored.
        return variant.hashCode() * 31 + thickness.hashCode();
    }
}
