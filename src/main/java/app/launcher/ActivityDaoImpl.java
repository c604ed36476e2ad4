package app.launcher;

/** The Activity table as ActivityDao reads it. */
public final class ActivityDaoImpl implements ActivityDao {
    public final SqlDatabase db;

    public ActivityDaoImpl(SqlDatabase db) {
        this.db = db;
    }

    @Override
    public SqlDatabase getDatabase() {
        return db;
    }
}
