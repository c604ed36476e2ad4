package app.launcher;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** The database open callbacks' shared file work. */
public final class OpenHelperCallback {
    private OpenHelperCallback() {
    }

    /** Deletes a database file with its journal files; in-memory and blank paths name no file. */
    public static void deleteDatabaseFile(String path) {
        // Empty, whitespace-only and ":memory:" paths in any letter case return early; a null path
        // throws NullPointerException.
        if (path.isEmpty() || path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
