package app.launcher;

/** Where a schedule starts when the user has not picked a time yet. */
public final class ScheduleDefaults {
    // Hour of day (0-23) a new schedule starts at.
    public static final int startHour = 9;

    /**
     * Holds constants only, so it is never made.
     */
    private ScheduleDefaults() {
    }
}
