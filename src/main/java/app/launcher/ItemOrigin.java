package app.launcher;

/** Where a list row comes from. */
public enum ItemOrigin {
    /**
     * Rows that come from a search.
     */
    SEARCH
}
