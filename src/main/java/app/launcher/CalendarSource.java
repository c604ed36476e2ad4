package app.launcher;

/** The calendar events the home screen shows. A component the container resolves by type. */
public interface CalendarSource {
}
