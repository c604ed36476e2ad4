package app.launcher;

import java.util.Calendar;

/** Dates as the launcher's tips name them. */
public final class CalendarHelper {
    private CalendarHelper() {
    }

    /** The current year, as the new-year tip names the year it sums up. */
    public static String currentYearLabel() {
        // Read in the default time zone and locale at each call.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
}
