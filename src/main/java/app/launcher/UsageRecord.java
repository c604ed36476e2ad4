package app.launcher;

/** One session of an app in the foreground: its package and how long it lasted, in milliseconds. */
public final class UsageRecord {
    public final String key;
    /**
     * In milliseconds, so 90000 is a minute and a half.
     */
    public final long duration;

    public UsageRecord(String key, long duration) {
        this.key = key;
        this.duration = duration;
    }
}
