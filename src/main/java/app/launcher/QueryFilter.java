package app.launcher;

/** Queries too short to look for in an app store. */
public final class QueryFilter {
    private QueryFilter() {
    }

    /** A letter or two finds nothing useful in a store of millions of apps. */
    public static boolean isExcluded(String query) {
        // Trims first, so "  ab " is excluded. A null query throws.
        return query.trim().length() < 3;
    }
}
