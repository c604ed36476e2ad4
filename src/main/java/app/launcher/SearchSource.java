package app.launcher;

/**
 * Gives at most one row for a query, made at once: a calculation, a way to search further.
 */
public abstract class SearchSource {
    /** Whether this source has something for the query. */
    public abstract boolean matchesQuery(String query);

    /** The row for a query this source matches, or null when it has none after all. */
    public abstract BaseItem createSearchItem(String query);
}
