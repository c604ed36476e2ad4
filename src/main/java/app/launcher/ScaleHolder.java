package app.launcher;

/** The scale an item's icon is drawn at, in dp, once it has been measured. */
public final class ScaleHolder {
    /**
     * Stays 0, the field default, until the measured scale is set.
     */
    public float scale;
}
