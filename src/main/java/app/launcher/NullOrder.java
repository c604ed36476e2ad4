/*
 * A single-constant comparator that puts nulls before every other value.
 */
package app.launcher;

/** Natural order with missing values first. */
public enum NullOrder implements NullOrderPolicy {
    FIRST;

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        // Throws ClassCastException when a value is not Comparable.
        return ((Comparable<Object>) a).compareTo(b);
    }
}
