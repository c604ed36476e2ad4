package app.launcher;

public abstract class Counter {
    /** A running count its user advances in place, such as the next rank to give. */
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
