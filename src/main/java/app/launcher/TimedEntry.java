package app.launcher;

/** An event as a stretch of time: its start, how long it lasts (in milliseconds) and its title. */
public final class TimedEntry {
    public final long start;
    /**
     * The entry ends at start plus duration.
     */
    public final long duration;
    public final String title;

    public TimedEntry(long start, long duration, String title) {
        this.start = start;
        this.duration = duration;
        this.title = title;
    }
}
