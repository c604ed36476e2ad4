package app.launcher;

/** How far an action row is set in: a follow-up to the row above it is indented. */
public enum ItemIndent {
    NONE,
    /**
     * Set on a row that follows up the row above it.
     */
    INDENTED
}
