package app.launcher;

/** The time a tile is placed at in the calendar list. */
public final class TimeSlot {
    /**
     * Fixed at construction.
     */
    public final long time;

    public TimeSlot(long time) {
        this.time = time;
    }
}
