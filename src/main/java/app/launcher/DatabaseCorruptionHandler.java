/*
 * Handles SQLite corruption by closing the reported database and deleting its files. It reuses the
 * SqlDatabase wrapper cached in the RingBuffer, or caches a new one, so the wrapper matches the
 * reported database. A closed database only has its main file deleted. An open one has its
 * attached list read, is closed, and then has its files deleted.
 */
package app.launcher;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {

    public final RingBuffer connectionHolder;

    public DatabaseCorruptionHandler(
            final OpenHelperCallback callback,
            final RingBuffer connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        SqlDatabase wrapper = (SqlDatabase) connectionHolder.cachedDatabase;
        // The cached wrapper is checked by equality against the reported database, so a wrapper
        // left over from another database is replaced and not closed.
        if (wrapper == null || !ObjectsUtil.areEqual(wrapper.database, sqLiteDatabase)) {

            wrapper = new SqlDatabase(sqLiteDatabase);
            connectionHolder.cachedDatabase = wrapper;
        }

        final SQLiteDatabase db = wrapper.database;
        if (!db.isOpen()) {

            String path = db.getPath();
            if (path != null) {
                OpenHelperCallback.deleteDatabaseFile(path);
            }
            return;
        }

        List<Pair<String, String>> attachedDbs = null;
        try {
            try {

                // Read before closing, since the list cannot be queried once the database is
                // closed. A failure leaves it null, so the finally block deletes the main file
                // instead.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                wrapper.close();
            } catch (IOException ignored) {

            }
        } finally {
            // Delete every attached database file, or the main one when the list is unavailable.
            if (attachedDbs != null) {
                for (final Pair<String, String> p : attachedDbs) {
                    OpenHelperCallback.deleteDatabaseFile(p.second);
                }
            } else {

                String path = db.getPath();
                if (path != null) {
                    OpenHelperCallback.deleteDatabaseFile(path);
                }
            }
        }
    }
}
