package app.launcher;

import java.util.concurrent.TimeUnit;

/** The unit an amount of time is given in. */
public enum DurationKind {
    MILLISECONDS(TimeUnit.MILLISECONDS);

    private final TimeUnit unit;

    DurationKind(TimeUnit unit) {
        this.unit = unit;
    }

    public long toMillis(long amount) {
        // TimeUnit conversions saturate at Long.MIN_VALUE or MAX_VALUE instead of overflowing.
        return unit.toMillis(amount);
    }
}
