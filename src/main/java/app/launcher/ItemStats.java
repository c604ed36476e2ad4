package app.launcher;

/** How an item was used: its launches counted two ways, and when it was last used (ms). */
public final class ItemStats {
    public final int primaryCount;
    public final int secondaryCount;
    public final long time;

    /**
     * Counts and time are stored as given; negative values are not rejected.
     */
    public ItemStats(int primaryCount, int secondaryCount, long time) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.time = time;
    }
}
