package app.launcher;

import java.util.Calendar;

/** Calendar arithmetic the calendar list shares. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Sets the calendar to the start of its day. */
    public static void clearTime(Calendar calendar) {
        // HOUR_OF_DAY, not HOUR, so a 15:00 time goes to midnight rather than noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Moves the calendar to the start of its date, so day arithmetic counts whole days. */
    public static void normalize(Calendar calendar) {
        // Same as clearTime: date and time zone stay as they were.
        clearTime(calendar);
    }

    /** A copy of calendar, to move without moving the original. */
    public static Calendar getCalendar(Calendar calendar) {
        // The clone is independent, so setting fields on it leaves the original unchanged.
        return (Calendar) calendar.clone();
    }

    /** The start of the day time falls on, in the default time zone. */
    public static long startOfDay(long time) {
        // Example: 18:30:05.250 becomes 00:00:00.000 of that same day, in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        clearTime(calendar);
        return calendar.getTimeInMillis();
    }
}
