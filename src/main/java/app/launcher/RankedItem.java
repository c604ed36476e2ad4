package app.launcher;

/** An item in a ranking of use: its place, its two counts and how long ago it was used (ms). */
public final class RankedItem {
    public final ResolvedItem item;
    /**
     * Every value is stored as given; nothing checks the rank or the counts against each other.
     */
    public final int rank;
    public final int primaryCount;
    public final int secondaryCount;
    public final long age;

    public RankedItem(ResolvedItem item, int rank, int primaryCount, int secondaryCount, long age) {
        this.item = item;
        this.rank = rank;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.age = age;
    }
}
