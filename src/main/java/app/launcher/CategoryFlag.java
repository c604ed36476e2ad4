package app.launcher;

/** How a settings page classes an app: listed under a category, or not. */
public enum CategoryFlag {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinal.
     */
    NONE,
    CATEGORY
}
