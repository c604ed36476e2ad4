package app.launcher;

/** A calendar event the list shows; a tap opens the calendar at its start. */
public abstract class EventHolder {
    /**
     * The time the calendar is opened at when the item is tapped.
     */
    public final long startTime;

    public EventHolder(long startTime) {
        this.startTime = startTime;
    }
}
