/*
 * Converts raw calendar data into list entries, adding each result to a caller-supplied list and
 * returning the unit result. The type given at construction picks the input. Type 0 takes an event
 * record and adds a single timed entry. Any other type walks every remaining row of a calendar
 * cursor and adds one calendar entry for each row that has an id.
 */
package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;

public final class CalendarCursorMapper implements ActionFunction {
    /**
     * Zero selects the event-record branch; every other value treats the input as a cursor.
     */
    public final int type;
    public final ArrayList results;

    public CalendarCursorMapper(ArrayList results, int type) {
        this.type = type;
        this.results = results;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult result = UnitResult.INSTANCE;
        ArrayList list = this.results;
        switch (type) {
            case 0:
                EventRecord record = (EventRecord) obj;
                String title = record.title;
                long start = record.start;
                int precision = TimestampConverter.precision;
                // The raw span end minus start is converted with the millisecond unit; an event
                // from 1000 to 4000, for example, passes 3000.
                long duration = CollectionSizes.convert(record.end - start, TimeScale.MILLISECONDS);
                list.add(new TimedEntry(start, duration, title));
                return result;
            default:
                Cursor cursor = (Cursor) obj;
                // Column indices are looked up once, before the loop, rather than once per row;
                // getColumnIndex returns -1 for a column the cursor lacks.
                int columnIndex = cursor.getColumnIndex("_id");
                int columnIndex2 = cursor.getColumnIndex("calendar_displayName");
                int columnIndex3 = cursor.getColumnIndex("account_name");
                int columnIndex4 = cursor.getColumnIndex("calendar_color");

                // Iteration starts from the cursor's current position, and the cursor is not
                // closed here, so the caller keeps ownership of it.
                while (cursor.moveToNext()) {
                    Object colorValue = null;
                    Long idValue = cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
                    // Rows with a null id are skipped entirely, so the list can end up shorter
                    // than the cursor.
                    if (idValue != null) {
                        long longValue = idValue;
                        String rawDisplayName = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // A null display name or account name becomes an empty string, so entries
                        // never hold null text.
                        String displayName = rawDisplayName == null ? "" : rawDisplayName;
                        String rawAccountName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String accountName = rawAccountName == null ? "" : rawAccountName;
                        if (!cursor.isNull(columnIndex4)) {
                            colorValue = cursor.getInt(columnIndex4);
                        }
                        // A missing or null color falls back to 0.
                        int color = colorValue != null ? ((Integer) colorValue).intValue() : 0;
                        list.add(new CalendarEntry(color, longValue, displayName, accountName));
                    }
                }
                return result;
        }
    }
}
