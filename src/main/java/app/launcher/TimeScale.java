package app.launcher;

/** The unit a length of time is given in. */
public enum TimeScale {
    MILLISECONDS(1L);

    /**
     * The length of one unit in milliseconds; MILLISECONDS is 1.
     */
    public final long millis;

    TimeScale(long millis) {
        this.millis = millis;
    }
}
