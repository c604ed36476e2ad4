package app.launcher;

/** The Feed table: which items each feed shows, in order. */
public final class FeedStore {
    public final SqlDatabase db;

    /**
     * Holds the database only; the table is queried through db.
     */
    public FeedStore(SqlDatabase db) {
        this.db = db;
    }
}
