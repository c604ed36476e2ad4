package app.launcher;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * A query on the Activity table, by kind: 2 answers whether a row matches (the statement selects
 * EXISTS(...)). The statement is released once read.
 */
public final class ActivityTypeQuery implements Callable<Object> {
    public final ActivityDao dao;
    public final SqlQuery statement;
    public final int kind;

    public ActivityTypeQuery(ActivityDao dao, SqlQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                // The try-with-resources closes the cursor before the finally block releases the
                // statement.
                try (Cursor cursor = dao.getDatabase().query(statement)) {
                    // No row reads as false, as a missing match does.
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                } finally {
                    // Released even when the query throws, so each statement serves one call.
                    statement.release();
                }
            default:
                // Only kind 2 is known.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
