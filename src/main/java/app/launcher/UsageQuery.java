package app.launcher;

/** The span of time usage is read over, from startMillis up to endMillis. */
public final class UsageQuery {
    public final long startMillis;
    public final long endMillis;

    public UsageQuery(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
