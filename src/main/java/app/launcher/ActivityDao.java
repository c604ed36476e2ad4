package app.launcher;

/** Reads the activity the launcher logged (the Activity table), such as usage breaker sessions. */
public interface ActivityDao {
    /** One row per logged activity: its type, when it started, how long it ran and where. */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS Activity ('type' INTEGER NOT NULL, "
            + "'start_time' INTEGER NOT NULL, 'duration' INTEGER NOT NULL, 'time_zone_offset' INTEGER NOT NULL, "
            + "'flags' INTEGER NOT NULL, PRIMARY KEY ('start_time', 'type'))";

    /** The database that holds the table. */
    SqlDatabase getDatabase();
}
