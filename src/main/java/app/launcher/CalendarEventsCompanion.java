package app.launcher;

/** The companion of CalendarEvents. */
public final class CalendarEventsCompanion {
}
