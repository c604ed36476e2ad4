package app.launcher;

/** A calendar event as read: its title and its start and end times. */
public final class EventRecord {
    /**
     * Only the title and the two times are kept from the read.
     */
    public final String title;
    public final long start;
    public final long end;

    public EventRecord(String title, long start, long end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }
}
