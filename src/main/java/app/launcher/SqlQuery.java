package app.launcher;

/** A query with its arguments bound by 1-based index; release() ends its use. */
public final class SqlQuery {
    public final String sql;
    public final String[] bound;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.bound = new String[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        // A new query on every call; nothing is pooled.
        return new SqlQuery(sql, argCount);
    }

    /**
     * The value comes before the index here, unlike bindLong.
     */
    public void bindString(String value, int index) {
        // The index is 1-based; 0 or one past argCount throws ArrayIndexOutOfBoundsException.
        bound[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        bound[index - 1] = Long.toString(value);
    }

    String[] args() {
        return bound.length == 0 ? null : bound.clone();
    }

    /** Clears the bound values. */
    public void release() {
        // The slot count is kept, so the query can be bound again.
        java.util.Arrays.fill(bound, null);
    }
}
