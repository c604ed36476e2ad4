package app.launcher;

/**
 * The search the home screen runs, one for the app in the container: the search bar writes what
 * is typed, search controllers and the home press read it.
 */
public final class SearchState {
    /** The SearchQuery in progress, null while nothing is searched for. */
    public final ObservableValue activeQuery = new ObservableValue(null);

    /** Blank text is no search, so clearing the field ends it. */
    public void setQuery(CharSequence text) {
        activeQuery.setValue(queryOf(text));
    }

    /** The query that text stands for: none for blank text. */
    public static SearchQuery queryOf(CharSequence text) {
        String query = text == null ? "" : text.toString();
        // Whitespace-only text counts as blank, but a real query keeps its spaces: "  ab " stays "
        // ab ", not "ab".
        return query.trim().isEmpty() ? null : new SearchQuery(query);
    }

    /** The text searched for, empty when none. */
    public String queryText() {
        // The cast holds while only a SearchQuery or null is ever set on activeQuery.
        SearchQuery query = (SearchQuery) activeQuery.current();
        return query == null ? "" : query.text;
    }

    /**
     * This has the same effect as setQuery with blank or null text.
     */
    public void clear() {
        activeQuery.setValue(null);
    }
}
