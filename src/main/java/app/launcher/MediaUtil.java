package app.launcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Arithmetic on media timestamps. */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** timestamp * multiplier / divisor, without overflowing on the way, rounded as asked. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor, RoundingMode mode) {
        // Rounds to a whole number with mode; a zero divisor throws, and longValue drops high bits
        // if the result exceeds a long.
        return BigDecimal.valueOf(timestamp).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static int clamp(int value, int min, int max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(value, max));
    }

    /** A position in microseconds as the milliseconds a sample request carries; unset stays unset. */
    public static long toSamples(long timeUs) {
        // Both markers pass unchanged; other values truncate toward zero, e.g. 1999 gives 1 and
        // -1999 gives -1.
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
