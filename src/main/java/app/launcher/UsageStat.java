package app.launcher;

/** How long an app was in use, in ms. */
public final class UsageStat {
    /**
     * In milliseconds, so 3600000 is one hour.
     */
    public final long duration;

    public UsageStat(long duration) {
        this.duration = duration;
    }
}
