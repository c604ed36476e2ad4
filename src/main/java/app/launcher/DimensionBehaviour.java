package app.launcher;

/** How a widget's size on one axis is found; the measurer switches on this order. */
public enum DimensionBehaviour {
    /**
     * Keep this order, because the measurer's switch depends on it.
     */
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
