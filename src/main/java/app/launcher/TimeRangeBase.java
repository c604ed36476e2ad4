package app.launcher;

/** A span from start to end, read against a clock. */
public class TimeRangeBase {
    /**
     * The span and its clock are fixed once built.
     */
    public final Clock clock;
    public final long start;
    public final long end;

    public TimeRangeBase(Clock clock, long start, long end) {
        this.clock = clock;
        this.start = start;
        this.end = end;
    }
}
