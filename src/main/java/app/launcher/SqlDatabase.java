package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

/** An open SQLite database as the DAOs use it: queries with bound arguments, transactions, off the main thread. */
public final class SqlDatabase implements java.io.Closeable {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Database work blocks, so it may not run on the main thread. */
    public void assertNotMainThread() {
        // Without a main looper there is no main thread to compare with, so nothing throws.
        if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public Cursor query(SqlQuery query) {
        // args() is null when nothing is bound and a copy otherwise, so releasing the query
        // afterwards does not change these.
        return database.rawQuery(query.sql, query.args());
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    /**
     * Pair with endTransaction in a finally. The work commits only if setTransactionSuccessful ran
     * in between; otherwise it rolls back.
     */
    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void close() throws java.io.IOException {
        database.close();
    }
}
