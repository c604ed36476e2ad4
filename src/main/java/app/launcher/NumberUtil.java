/*
 * Rounds floats to ints and rejects NaN.
 */
package app.launcher;

/** Number conversions. */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** The nearest whole number. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round up, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);
    }
}
