/*
 * Pairs a Provider with an integer rank and holds a shared default comparator.
 */
package app.launcher;

public final class RankedEntry {
    public final Provider value;
    public final int rank;

    public RankedEntry(Provider value, int rank) {
        this.value = value;
        this.rank = rank;
    }
    public static final FileOrderComparator DEFAULT = new FileOrderComparator(25);

}
