/*
 * Converts between packed colours and hue, saturation and lightness held in three-element float
 * arrays. hctToHsl unpacks the red, green and blue bytes into a caller's array, and hslToArgb
 * wraps and clamps such an array and packs it again. Alpha in the input is ignored, and no state
 * is shared.
 */
package app.launcher;

/** Converts colours between ARGB and hue, saturation, lightness (hue in degrees, the rest 0 to 1). */
public final class ColorConverter {
    private ColorConverter() {
    }

    /** Writes the colour's hue, saturation and lightness into hsl. */
    public static void hctToHsl(int argb, float[] hsl) {
        float r = ((argb >> 16) & 0xFF) / 255f;
        float g = ((argb >> 8) & 0xFF) / 255f;
        float b = (argb & 0xFF) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l = (max + min) / 2f;
        float h;
        float s;
        // Equal channels are grey, with no hue or saturation; this branch also keeps the divisions
        // by delta below from dividing by zero.
        if (delta == 0f) {
            h = 0f;
            s = 0f;
        } else {
            if (max == r) {
                // Java's % keeps the sign, so a red leaning to blue gives a negative value; for
                // example, r=1, g=0, b=0.5 gives -0.5, so -30 degrees, which the wrap below turns
                // into 330.
                h = ((g - b) / delta) % 6f;
            } else if (max == g) {
                h = (b - r) / delta + 2f;
            } else {
                h = (r - g) / delta + 4f;
            }
            // With delta above zero, the denominator cannot reach zero, because that needs max+min
            // to be 0 or 2, which only black or white give.
            s = delta / (1f - Math.abs(2f * l - 1f));
        }
        h = (h * 60f) % 360f;
        if (h < 0f) {
            h += 360f;
        }
        hsl[0] = h;
        hsl[1] = Math.max(0f, Math.min(1f, s));
        hsl[2] = Math.max(0f, Math.min(1f, l));
    }

    /** The opaque colour of hue, saturation and lightness. */
    public static int hslToArgb(float[] hsl) {
        // Wraps any hue into 0 to 360, so -30 becomes 330 and 390 becomes 30.
        float h = ((hsl[0] % 360f) + 360f) % 360f;
        float s = Math.max(0f, Math.min(1f, hsl[1]));
        float l = Math.max(0f, Math.min(1f, hsl[2]));
        float c = (1f - Math.abs(2f * l - 1f)) * s;
        float m = l - 0.5f * c;
        float x = c * (1f - Math.abs((h / 60f) % 2f - 1f));
        int sector = (int) (h / 60f);
        float r;
        float g;
        float b;
        // The default case takes sector 5, and also 6, which rounding may give for hues just under
        // 360.
        switch (sector) {
            case 0: r = c; g = x; b = 0f; break;
            case 1: r = x; g = c; b = 0f; break;
            case 2: r = 0f; g = c; b = x; break;
            case 3: r = 0f; g = x; b = c; break;
            case 4: r = x; g = 0f; b = c; break;
            default: r = c; g = 0f; b = x; break;
        }
        // m adds the same amount to every channel; for example, pure red (0, 1, 0.5) has c=1 and
        // m=0, and packs to 0xFFFF0000.
        int ri = Math.round((r + m) * 255f);
        int gi = Math.round((g + m) * 255f);
        int bi = Math.round((b + m) * 255f);
        return 0xFF000000 | (clamp(ri) << 16) | (clamp(gi) << 8) | clamp(bi);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
