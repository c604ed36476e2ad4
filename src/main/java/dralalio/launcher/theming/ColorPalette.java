package dralalio.launcher.theming;

/**
 * The colours the launcher is themed with: the primary colour and the colour that reads on it.
 */
public final class ColorPalette {
    public final int primary;
    public final int onPrimary;

    public ColorPalette(int primary, int onPrimary) {
        this.primary = primary;
        this.onPrimary = onPrimary;
    }
}
