package app.launcher;

import java.time.Duration;

/** Duration arithmetic the API levels without java.time's helpers lack. */
public final class DurationUtil {
    private DurationUtil() {
    }

    public static long toMillis(Duration duration) {
        // Throws ArithmeticException when the duration overflows a long count of milliseconds.
        return duration.toMillis();
    }
}
