package app.launcher;

/** The calendar's events, as the calendar list reads them. */
public final class CalendarEvents {
    public static final CalendarEventsCompanion Companion = new CalendarEventsCompanion();

    /**
     * Private, so the class is never instantiated; Companion is used instead.
     */
    private CalendarEvents() {
    }
}
