package app.launcher;

/** The time now, as the calendar list reads it. */
public interface ClockProvider {
    /**
     * The current time in milliseconds, as the calendar list compares it.
     */
    long currentTimeMillis();
}
