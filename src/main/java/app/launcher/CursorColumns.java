package app.launcher;

import java.util.LinkedHashMap;

/** Maps whose entries keep the order they were put in. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /**
     * Iteration gives keys in the order they were first put.
     */
    public static LinkedHashMap<Object, Object> newMap() {
        return new LinkedHashMap<>();
    }

    /** The index of the named column; a cursor without it is an error. */
    public static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) {
        // A missing column throws IllegalArgumentException here, where getColumnIndex would give
        // -1.
        return cursor.getColumnIndexOrThrow(name);
    }
}
