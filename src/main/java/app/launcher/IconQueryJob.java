package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Finds the custom icons saved for a component in the CustomIcon table. */
public final class IconQueryJob {
    public final QueryExecutor database;

    public IconQueryJob(QueryExecutor database) {
        this.database = database;
    }

    /** The ids of the component's custom icons, oldest first, leaving out those in excluded. */
    public static Object run(IconQueryJob job, String componentName, Collection excluded, IconIdContinuation continuation) {
        // Ordered by id, so the ids come back in the order they were assigned.
        SqlQuery query = SqlQuery.acquire("SELECT id FROM CustomIcon WHERE component = ? ORDER BY id", 1);
        // Index 1 is the single ? in the statement.
        query.bindString(componentName, 1);
        // The query blocks, so it must not run on the main thread.
        job.database.assertNotMainThread();
        Cursor cursor = job.database.query(query);
        try {
            List<Long> ids = new ArrayList<>();
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // excluded must hold Long values; an Integer id never equals a Long, so it would
                // never be left out.
                if (!excluded.contains(id)) {
                    ids.add(id);
                }
            }
            return ids;
        } finally {
            // The cursor is closed and the query released even when reading throws.
            cursor.close();
            query.release();
        }
    }
}
