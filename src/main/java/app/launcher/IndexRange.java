package app.launcher;

/** Indices from first to last, both included. */
public final class IndexRange extends IndexProgression {
    /** A range with no index in it. */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);
    /** The handle callers reach the ranges' shared values through. */
    public static final Object Companion = EMPTY;

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
