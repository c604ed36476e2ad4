package app.launcher;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.R;

/**
 * Colours from the theme by attribute; as an instance, a palette of count colours for an
 * illustration's parts, spread evenly round the colour wheel from the theme's primary colour.
 */
public final class ColorResolver {
    /** How many distinct colours the palette holds. */
    public final int count;

    public ColorResolver(int count) {
        this.count = count;
    }

    /** The colour resource's colour in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static int resolveColor(Context context, int attr) {
        // Throws IllegalArgumentException when the theme has no value for attr.
        return ColorResolver2.resolve(context, attr, null, 0);
    }

    /** The palette's colour at index (0 is the theme's primary colour itself). */
    public ResolvedColor resolve(Context context, int index) {
        float[] hsv = new float[3];
        // The hue comes from the theme's primaryColorAgainstWhite; saturation and value stay the
        // same.
        Color.colorToHSV(resolveColor(context, R.attr.primaryColorAgainstWhite), hsv);
        // The index wraps: with count 4, index 5 is step 1, a 90° turn. A count of 0 throws
        // ArithmeticException.
        hsv[0] = (hsv[0] + 360f * (index % count) / count) % 360f;
        return new ResolvedColor(0, Color.HSVToColor(hsv));
    }
}
