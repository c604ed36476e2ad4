package app.launcher;

/** The Widget table: the widgets placed on the home screen. */
public final class WidgetDao {
    /**
     * This object neither opens nor closes the database.
     */
    public final SqlDatabase db;

    public WidgetDao(SqlDatabase db) {
        this.db = db;
    }
}
