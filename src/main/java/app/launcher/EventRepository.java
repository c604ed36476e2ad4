package app.launcher;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/** The calendar provider's upcoming events, as the calendar list shows them. */
public final class EventRepository {
    /** How far ahead the list looks: a week. */
    public static final long RANGE_MILLIS = 7L * 24 * 60 * 60 * 1000;
    private static final String[] COLUMNS = {
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.DISPLAY_COLOR,
    };

    public final ContentResolver resolver;

    public EventRepository(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The events that have not ended by now and start within the range, in the order they start.
     * Throws SecurityException without permission to read the calendar.
     */
    public List<PromoEntry> upcoming(long now) {
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The instances URI takes the window as two appended path segments, begin and then end, in
        // milliseconds.
        ContentUris.appendId(builder, now);
        // The end is a week on: now plus 604,800,000 ms.
        ContentUris.appendId(builder, now + RANGE_MILLIS);
        ArrayList<PromoEntry> events = new ArrayList<>();
        // Try-with-resources closes the cursor on every return, including the early one.
        try (Cursor cursor = resolver.query(builder.build(), COLUMNS, null, null, CalendarContract.Instances.BEGIN + " ASC")) {
            // No calendar provider on the device: no events.
            if (cursor == null) {
                return events;
            }
            while (cursor.moveToNext()) {
                // The indexes follow COLUMNS' order (0 id, 1 title, 2 begin, 3 end, 4 all-day, 5
                // color), so reordering that array breaks these reads.
                long end = cursor.getLong(3);
                // Events that began earlier but are still running are kept; those already over are
                // skipped.
                if (end <= now) {
                    continue;
                }
                // A missing title becomes empty rather than null.
                String title = cursor.isNull(1) ? "" : cursor.getString(1);
                // A null color reads as 0, which the tile treats as no color.
                events.add(new PromoEntry(cursor.getLong(0), title, cursor.getLong(2), end, cursor.getInt(4) != 0,
                        cursor.isNull(5) ? 0 : cursor.getInt(5)));
            }
        }
        return events;
    }
}
