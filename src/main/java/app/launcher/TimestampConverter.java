package app.launcher;

import java.time.Duration;

// Compares, hashes and prints a duration held as milliseconds.
public class TimestampConverter {
    public final long value;

    public TimestampConverter(long value) {
        this.value = value;
    }

    /** This duration lengthened by millis. */
    public TimestampConverter plus(long millis) {
        // Returns a new converter and leaves this one unchanged; the long addition wraps silently
        // on overflow.
        return new TimestampConverter(value + millis);
    }

    /** Durations are held to the millisecond: three digits after the second. */
    public static final int precision = 3;

    public static boolean isEqual(long millis, long otherMillis) {
        // Plain long equality, so durations are equal only to the millisecond.
        return millis == otherMillis;
    }

    public static int hashOf(long millis) {
        // Long.hashCode agrees with isEqual, so equal durations hash alike.
        return Long.hashCode(millis);
    }

    // ISO-8601 form: 90000 ms gives "PT1M30S".
    public static String format(long millis) {
        return Duration.ofMillis(millis).toString();
    }

    /** A failure that is reported and not thrown on. */
    public static void logException(Throwable error) {
        // Logged at warning level with its stack trace.
        android.util.Log.w("Launcher", error);
    }
}
