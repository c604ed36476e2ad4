package app.launcher;

import android.graphics.Color;

/**
 * A colour by tone (0 black to 1 white), chroma (0 grey to 1 full colour) and hue in degrees,
 * which is how the theme colour picker varies swatches: same tone and chroma, other hues.
 */
public final class HctColor {
    public final double tone;
    public final double chroma;
    public final double hue;

    public HctColor(double tone, double chroma, double hue) {
        this.tone = tone;
        this.chroma = chroma;
        this.hue = hue;
    }

    /** The colour as opaque ARGB. */
    public int toInt() {
        // Passed as HSL in the order hue, chroma, tone.
        return ColorConverter.hslToArgb(new float[]{(float) hue, (float) chroma, (float) tone});
    }

    /** The colour read from ARGB. */
    public static HctColor fromArgb(int argb) {
        float[] hsl = new float[3];
        ColorConverter.hctToHsl(argb, hsl);
        // The array comes back as hue, chroma, tone, the same order toInt passes.
        return new HctColor(hsl[2], hsl[1], hsl[0]);
    }

    /**
     * A copy with the given parts; bit 0 of defaults keeps this tone, bit 1 this chroma and bit 2
     * this hue instead of the values passed.
     */
    public static HctColor copy(HctColor color, double tone, double chroma, double hue, int defaults) {
        // defaults 5 (bits 0 and 2) keeps this tone and hue and takes the chroma passed.
        return new HctColor((defaults & 1) != 0 ? color.tone : tone,
                (defaults & 2) != 0 ? color.chroma : chroma,
                (defaults & 4) != 0 ? color.hue : hue);
    }

    @Override
    public String toString() {
        return "HctColor(" + tone + ", " + chroma + ", " + hue + ") #" + Integer.toHexString(Color.valueOf(toInt()).toArgb());
    }
}
