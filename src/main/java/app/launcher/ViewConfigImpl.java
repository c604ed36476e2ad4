package app.launcher;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/** The settings' view config that also runs save requests against the launcher's database. */
public final class ViewConfigImpl extends ViewConfig {
    public ViewConfigImpl(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * Runs the request in one transaction of its operation's database; a failed attempt is rolled
     * back and tried again, up to maxAttempts times, then its failure is thrown.
     */
    public Object query(int maxAttempts, SaveRequest request) {
        SQLiteException failure = null;
        // At least one attempt even when maxAttempts is 0 or negative, so failure is set before it
        // is thrown.
        for (int attempt = 0; attempt < Math.max(1, maxAttempts); attempt++) {
            // Fetched anew on every attempt.
            SQLiteDatabase db = request.operation.getDatabase().getWritableDatabase();
            db.beginTransaction();
            try {
                Object result = request.run(new DatabaseSession(db));
                // Marked successful only after run returns; any throw leaves it unmarked, so
                // endTransaction rolls back.
                db.setTransactionSuccessful();
                return result;
            } catch (SQLiteException e) {
                failure = e;
            } finally {
                db.endTransaction();
            }
        }
        throw failure;
    }
}
