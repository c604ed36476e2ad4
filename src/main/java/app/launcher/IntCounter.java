package app.launcher;

/** A Counter over a plain int that starts at the given count; not thread-safe. */
public final class IntCounter extends Counter {
    private int count;

    public IntCounter(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    /** The count itself is the value counted. */
    @Override
    public Object getValue() {
        return count;
    }

    @Override
    public void setCount(int i) {
        count = i;
    }
}
