package app.launcher;

/** The companion of CalendarAdapter. */
public final class CalendarCompanion {
}
