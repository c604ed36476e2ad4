package app.launcher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Stores the surveys' usage windows in their own table of the database. */
public final class WindowDao {
    static final String TABLE = "usage_window";

    public final SQLiteDatabase database;

    public WindowDao(SQLiteDatabase database) {
        this.database = database;
        // IF NOT EXISTS lets every new dao run this on a database that already has the table.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (api INTEGER NOT NULL, flags INTEGER NOT NULL, start INTEGER NOT NULL, duration INTEGER NOT NULL)");
    }

    /** Adds the record as a new row; answers its row id. */
    public long insert(WindowQuery query) {
        switch (query.kind) {
            // Only kind 7 records go to this table; any other kind throws, and nothing is stored.
            case 7: {
                ContentValues values = new ContentValues();
                values.put("api", query.api);
                values.put("flags", query.flags);
                values.put("start", query.start);
                values.put("duration", query.duration);
                // insertOrThrow throws SQLException when the insert fails, instead of answering
                // -1.
                return database.insertOrThrow(TABLE, null, values);
            }
            default:
                throw new IllegalStateException("unknown kind " + query.kind);
        }
    }
}
