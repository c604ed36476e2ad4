/*
 * Immutable pair of a count and a timestamp in milliseconds.
 */
package app.launcher;

public final class TimestampedCount {
    public final int count;
    public final long timestampMillis;

    public TimestampedCount(int i, long j) {
        this.count = i;
        this.timestampMillis = j;
    }

}
