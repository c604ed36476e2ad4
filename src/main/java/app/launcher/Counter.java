package app.launcher;

public abstract class Counter {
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
