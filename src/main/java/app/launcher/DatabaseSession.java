package app.launcher;

import android.database.sqlite.SQLiteDatabase;

/** The database as a save operation sees it: open, inside the transaction the save runs in. */
public final class DatabaseSession {
    public final SQLiteDatabase database;

    public DatabaseSession(SQLiteDatabase database) {
        this.database = database;
    }
}
