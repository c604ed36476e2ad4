package app.launcher;

/**
 * A Counter over a plain int that starts at the given count; not thread-safe. The count is the
 * counter's value field, so a caller advancing that field moves the count too.
 */
public final class IntCounter extends Counter {
    public IntCounter(int count) {
        this.value = count;
    }

    @Override
    public int getCount() {
        return value;
    }

    /** The count itself is the value counted. */
    @Override
    public Object getValue() {
        // Boxed on each call; a count of 3 gives Integer 3.
        return value;
    }

    @Override
    public void setCount(int i) {
        // No bounds check; negative counts are stored as given.
        value = i;
    }
}
