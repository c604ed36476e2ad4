package app.launcher;

/** An engine web search suggestions can come from; id -1 is none. */
public final class SearchEngine {
    /**
     * The id the settings keep; -1 for no engine.
     */
    public final int id;
    public final int nameRes;
    /**
     * 0 when the engine has no icon, as OFF does.
     */
    public final int iconRes;
    public final int iconTint;

    public SearchEngine(int id, int nameRes, int iconRes, int iconTint) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
    }
}
