package app.launcher;

/** The items the player holds, as their durations in milliseconds. */
public final class TimelineValue {
    public final long[] durationsMs;

    public TimelineValue(long[] durationsMs) {
        this.durationsMs = durationsMs;
    }
}
