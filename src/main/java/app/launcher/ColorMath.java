package app.launcher;

import android.graphics.Color;

/** Colour arithmetic in sRGB, CIE XYZ (D65) and CIE L*a*b*. */
public final class ColorMath {
    private ColorMath() {
    }

    // D65 white point, in XYZ scaled to 100.
    private static final double WHITE_X = 95.047;
    private static final double WHITE_Y = 100.0;
    private static final double WHITE_Z = 108.883;

    private static double linear(int channel) {
        // For example, channel 128 gives c ≈ 0.502 and linear ≈ 0.216; channel 10 takes the
        // straight segment, giving ≈ 0.0030.
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int gamma(double linear) {
        double c = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        // Lab values outside sRGB give linear values below 0 or above 1, so the result is clamped
        // before scaling to 0..255.
        return (int) Math.round(Math.max(0.0, Math.min(1.0, c)) * 255.0);
    }

    /** Relative luminance, 0 for black to 1 for white. */
    public static double luminance(int color) {
        // The weights add up to 1, so white gives exactly 1.
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    /** Writes L*, a*, b* of the colour into out[0..2]; alpha is ignored. */
    public static void colorToLab(int color, double[] out) {
        double r = linear(Color.red(color));
        double g = linear(Color.green(color));
        double b = linear(Color.blue(color));
        // Scaled by 100 to match the white point's scale.
        double x = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100.0;
        double y = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100.0;
        double z = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100.0;
        double fx = labF(x / WHITE_X);
        double fy = labF(y / WHITE_Y);
        double fz = labF(z / WHITE_Z);
        // Black can land a rounding error below 0, and the floor keeps it at 0.
        out[0] = Math.max(0.0, 116.0 * fy - 16.0);
        out[1] = 500.0 * (fx - fy);
        out[2] = 200.0 * (fy - fz);
    }

    /** The opaque sRGB colour nearest to L*, a*, b*. */
    public static int labToColor(double l, double a, double b) {
        double fy = (l + 16.0) / 116.0;
        double fx = a / 500.0 + fy;
        double fz = fy - b / 200.0;
        double x = labInverse(fx) * WHITE_X / 100.0;
        // 8 is L* at the labF split point (116 × 0.2069 − 16), so this inverse matches the forward
        // curve.
        double y = (l > 8.0 ? fy * fy * fy : l / 903.3) * WHITE_Y / 100.0;
        double z = labInverse(fz) * WHITE_Z / 100.0;
        double r = 3.2406 * x - 1.5372 * y - 0.4986 * z;
        double g = -0.9689 * x + 1.8758 * y + 0.0415 * z;
        double bl = 0.0557 * x - 0.2040 * y + 1.0570 * z;
        return Color.rgb(gamma(r), gamma(g), gamma(bl));
    }

    private static double labF(double t) {
        // Both branches meet at t = 0.008856, where each gives about 0.2069.
        return t > 0.008856 ? Math.cbrt(t) : (903.3 * t + 16.0) / 116.0;
    }

    private static double labInverse(double f) {
        double cube = f * f * f;
        return cube > 0.008856 ? cube : (116.0 * f - 16.0) / 903.3;
    }

    /** WCAG contrast ratio of two colours, 1 (equal) to 21 (black on white). */
    public static double contrast(int a, int b) {
        double la = luminance(a) + 0.05;
        double lb = luminance(b) + 0.05;
        // The argument order does not matter; for white and black, 1.05 / 0.05 = 21.
        return Math.max(la, lb) / Math.min(la, lb);
    }
}
