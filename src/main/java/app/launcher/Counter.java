package app.launcher;

public abstract class Counter {
    /** The count where a subclass keeps it in place, for callers that advance it directly (a rank). */
    public int value;

    public abstract int getCount();

    public abstract Object getValue();

    public abstract void setCount(int i);

    /**
     * Read-then-set, not atomic; shared counters need external synchronization.
     */
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
