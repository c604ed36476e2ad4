package app.launcher;

/** Where the calendar list's calendars come from. */
public interface CalendarDataSource {
}
