package app.launcher;

/**
 * Holds a current value that any thread may read or replace.
 */
public final class StateHolder {
    /**
     * volatile, so a value set on one thread is seen by reads on any other.
     */
    private volatile Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
