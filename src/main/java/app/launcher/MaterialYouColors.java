package app.launcher;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.theming.WallpaperColorPalette;

/** Picks the theme colour from the system accent and the wallpaper. */
public final class MaterialYouColors {
    private MaterialYouColors() {
    }

    /**
     * The system accent, unless it is nearly grey and the wallpaper's primary colour is not: then
     * the wallpaper's colour.
     */
    public static int bestColor(Context context, WallpaperColorPalette wallpaper) {
        int accent = PrimaryAccentColor.get(context);
        // Saturation runs from 0 to 1, and under 0.1 counts as grey; if both are grey, the accent
        // stays.
        if (saturation(accent) < 0.1f && saturation(wallpaper.primary) >= 0.1f) {
            return wallpaper.primary;
        }
        return accent;
    }

    private static float saturation(int color) {
        float[] hsv = new float[3];
        // colorToHSV fills hue, saturation and value in that order and ignores alpha; index 1 is
        // saturation.
        Color.colorToHSV(color, hsv);
        return hsv[1];
    }
}
