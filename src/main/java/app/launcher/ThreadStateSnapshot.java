package app.launcher;

/**
 * The thread-bound elements of a context that were entered, each with the state it replaced, so
 * that the states can be put back in turn.
 */
public final class ThreadStateSnapshot {
    public final Object context;
    public final Object[] values;
    public final ThreadBoundElement[] elements;
    /**
     * For each i below count, values[i] holds the state that elements[i] replaced.
     */
    public int count;

    public ThreadStateSnapshot(Object context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadBoundElement[size];
    }
}
