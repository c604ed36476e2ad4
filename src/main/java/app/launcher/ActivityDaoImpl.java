package app.launcher;

/**
 * The Activity table as ActivityDao reads it. As the usage breaker survey's holder, its pending
 * items are the usage breaker sessions logged (type 8), which the survey asks about.
 */
public final class ActivityDaoImpl implements ActivityDao, DatabaseHolder {
    public final SqlDatabase db;

    public ActivityDaoImpl(SqlDatabase db) {
        this.db = db;
    }

    @Override
    public SqlDatabase getDatabase() {
        return db;
    }

    @Override
    public PendingWork getPending() {
        java.util.List<Long> starts = new java.util.ArrayList<>();
        // The argument is bound as text; SQLite converts it for the comparison because the column
        // has INTEGER affinity. The cursor is closed even if reading fails.
        try (android.database.Cursor c = db.database.rawQuery("SELECT start_time FROM Activity WHERE type = ?",
                new String[]{"8"})) {
            while (c.moveToNext()) starts.add(c.getLong(0));
        }
        // There is no ORDER BY, so SQLite picks the order. No sessions give empty work.
        return new PendingWork(starts);
    }
}
