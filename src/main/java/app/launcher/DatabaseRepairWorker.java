package app.launcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Rebuilds the database's indexes in the background, after the migration that schedules it has finished. */
public final class DatabaseRepairWorker {
    // A daemon thread, so a pending repair never keeps the process alive.
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database-repair");
        thread.setDaemon(true);
        return thread;
    });

    private DatabaseRepairWorker() {
    }

    public static Future<?> schedule(Context context) {
        // Uses the application context, so the queued task keeps no activity alive. The path is
        // read on the caller's thread.
        File file = context.getApplicationContext().getDatabasePath("DataBase");
        return EXECUTOR.submit(() -> {
            // With no database file there is nothing to rebuild, and the Future completes
            // normally.
            if (!file.exists()) return;
            // If the open fails, the exception is kept in the Future and does not reach the caller
            // of schedule.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
            try {
                db.execSQL("REINDEX");
            } finally {
                // Closed even when REINDEX throws. The single thread runs repairs one at a time,
                // in the order they were scheduled.
                db.close();
            }
        });
    }
}
