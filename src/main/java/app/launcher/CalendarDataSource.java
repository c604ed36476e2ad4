package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/** Where the calendar list's calendars come from: the calendar provider. */
public final class CalendarDataSource {
    private static final String[] COLUMNS = {
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
    };

    public final ContentResolver resolver;

    public CalendarDataSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** The device's calendars; none without a calendar provider. Throws SecurityException without permission. */
    public List<CalendarEntry> calendars() {
        ArrayList<CalendarEntry> calendars = new ArrayList<>();
        // try-with-resources closes the cursor even if mapping throws. query returns null without
        // a calendar provider, which leaves the list empty.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, COLUMNS, null, null, null)) {
            if (cursor != null) {
                // Rows are appended to calendars, the same list returned below.
                new CalendarCursorMapper(calendars, 1).apply(cursor);
            }
        }
        return calendars;
    }
}
