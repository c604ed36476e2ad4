package app.launcher;

import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperColorPalette;

/** Where the theme's colours come from: the palette in use and the wallpaper's colours. */
public interface ThemeSource {
    /**
     * The palette applied now, read alongside the wallpaper's colours below.
     */
    ColorPalette getColorPalette();

    WallpaperColorPalette getWallpaperPalette();
}
