package app.launcher;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Arithmetic on media timestamps. */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** timestamp * multiplier / divisor, without overflowing on the way, rounded as asked. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(timestamp).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
