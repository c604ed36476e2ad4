package app.launcher;

/** The indices from start up to end, end not included, in steps of step; last is the final one. */
public final class IndexRange extends IndexProgression {
    public static final IndexRange EMPTY = new IndexRange(0, 0, 1);

    public IndexRange(int start, int end, int step) {
        super(start, lastIndex(start, end, step), step);
    }

    private static int lastIndex(int start, int end, int step) {
        if (end <= start) {
            return start - 1;
        }
        return end - 1 - (end - 1 - start) % step;
    }
}
