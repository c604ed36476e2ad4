package app.launcher;

/** The periods that can be played. */
public interface Timeline {
    /**
     * An empty timeline has no period for setPeriod to name.
     */
    boolean isEmpty();

    /** Writes the period named by uid into out. */
    void setPeriod(Object uid, Delta out);
}
