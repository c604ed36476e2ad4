/*
 * Finds a cursor column's index by name, and fails with the column's name when the cursor lacks
 * it.
 */
package app.launcher;

import android.database.Cursor;

/** Column lookups that name the missing column. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // Cursor.getColumnIndex answers -1 for a missing column.
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
