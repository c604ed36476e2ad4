package app.launcher;

/** Arithmetic the media periods share. */
public final class Util {
    private Util() {
    }

    /** The value held within [min, max]. */
    public static long constrainValue(long value, long min, long max) {
        // Value 12 in [0, 10] gives 10; if min exceeds max, min wins.
        return Math.max(min, Math.min(value, max));
    }
}
