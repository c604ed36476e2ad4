/*
 * Holds the SQL that creates the CustomIcon table, and the database its queries run on.
 */
package app.launcher;

/** The CustomIcon table; its queries are written where they are run. */
public final class CustomIconDao {
    /**
     * IF NOT EXISTS lets this run on a database that already has the table, and AUTOINCREMENT
     * keeps SQLite from reusing the ids of deleted rows.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS CustomIcon (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "item_id INTEGER NOT NULL, item_type INTEGER NOT NULL, flags INTEGER NOT NULL, source_ippn TEXT NOT NULL, "
            + "icon_package_name TEXT, icon_resource_name TEXT, icon_class_name TEXT, launcher_ippn TEXT NOT NULL, "
            + "timestamp INTEGER NOT NULL)";

    public final SqlDatabase db;

    public CustomIconDao(SqlDatabase db) {
        this.db = db;
    }
}
