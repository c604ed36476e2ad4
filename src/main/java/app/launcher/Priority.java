package app.launcher;

/** How soon an upload goes. */
public enum Priority {
    /**
     * Declared out of rank order, so ordinal does not sort by urgency.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST,
    HIGH
}
