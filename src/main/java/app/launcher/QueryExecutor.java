package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

/** Runs queries on the launcher's SQLite database, never on the main thread. */
public class QueryExecutor {
    public final SQLiteDatabase db;

    public QueryExecutor(SQLiteDatabase db) {
        this.db = db;
    }

    /** Reading on the main thread would stall the screen, so it is refused. */
    public void assertNotMainThread() {
        // Any thread other than the main thread passes this check.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /**
     * This does not check the thread; that is assertNotMainThread's job. The caller must close the
     * returned cursor.
     */
    public Cursor query(SqlQuery query) {
        return db.rawQuery(query.sql, query.args());
    }
}
