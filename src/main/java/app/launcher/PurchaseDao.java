package app.launcher;

/** The Purchase table: the purchases the launcher has seen, by purchase token. */
public final class PurchaseDao {
    /**
     * The executor its queries run on; this class holds no other state.
     */
    public final QueryExecutor database;

    public PurchaseDao(QueryExecutor database) {
        this.database = database;
    }
}
