package app.launcher;

/** A stored value's place: table.cache is the table that keeps it. */
public final class Store {
    public final Cached table;

    public Store(Table table) {
        // Wraps the given table, so table.cache is the Table passed in.
        this.table = new Cached(table);
    }

    /** The cache in front of the table. */
    public static final class Cached {
        public final Object cache;

        public Cached(Object cache) {
            this.cache = cache;
        }
    }
}
