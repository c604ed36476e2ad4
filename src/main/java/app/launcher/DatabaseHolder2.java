/*
 * Supplies a readable and a writable SQLite database.
 */
package app.launcher;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHolder2 {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
