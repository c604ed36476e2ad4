package app.launcher;

/** What a query of the model asks for: items whose label matches the text (all for none). */
public final class QueryOptions {
    /**
     * Stored untrimmed and unchecked; null is accepted.
     */
    public final String text;
    public final boolean visibleOnly;

    public QueryOptions(String text, boolean visibleOnly) {
        this.text = text;
        this.visibleOnly = visibleOnly;
    }
}
