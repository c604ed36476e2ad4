package app.launcher;

/** A search in progress: the text typed or handed to search. Equal when the text is. */
public final class SearchQuery {
    public final String text;

    /**
     * Text must not be null, because equals and hashCode call into it directly.
     * SearchState.queryOf never passes null.
     */
    public SearchQuery(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Only another SearchQuery can be equal; equality is exact and case-sensitive, so "Cat"
        // and "cat" differ.
        return other instanceof SearchQuery && text.equals(((SearchQuery) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "SearchQuery(text=" + text + ")";
    }
}
