/*
 * A time range built from a clock, start and end, which also keeps its own startTime and endTime
 * values.
 */
package app.launcher;

public final class TimedRange extends TimeRangeBase {
    public final long startTime;
    public final long endTime;

    public TimedRange(Clock clock, long start, long end, long startTime, long endTime) {
        super(clock, start, end);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
