package app.launcher;

import dralalio.launcher.theming.ColorPalette;

/** Gives the colours the launcher is themed with now. */
public interface ThemeProvider {
    /**
     * The palette in use at the time of the call.
     */
    ColorPalette getPalette();
}
