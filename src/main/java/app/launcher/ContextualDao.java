package app.launcher;

/** The ContextualProfile table: the contextual profiles, each with its own feed type. */
public final class ContextualDao {
    /**
     * The dao keeps no state beyond the database it queries.
     */
    public final SqlDatabase db;

    public ContextualDao(SqlDatabase db) {
        this.db = db;
    }
}
