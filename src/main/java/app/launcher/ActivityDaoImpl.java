package app.launcher;

/** The Activity table of the launcher's database. */
public final class ActivityDaoImpl implements ActivityDao {
    private final SqlDatabase database;

    public ActivityDaoImpl(SqlDatabase database) {
        this.database = database;
    }

    @Override
    public SqlDatabase getDatabase() {
        return database;
    }
}
