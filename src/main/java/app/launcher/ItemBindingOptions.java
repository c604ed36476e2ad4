package app.launcher;

/** How a details row is bound: whether its summary line is shown. */
public final class ItemBindingOptions {
    /**
     * False binds the row without its summary line.
     */
    public final boolean showSummary;

    public ItemBindingOptions(boolean showSummary) {
        this.showSummary = showSummary;
    }
}
