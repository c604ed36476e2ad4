package dralalio.launcher.theming;

/** Gives the colour palette in use now. */
public interface PaletteProvider {
    /**
     * Gives what is current at the call; ask again after a theme change.
     */
    ColorPalette currentPalette();
}
