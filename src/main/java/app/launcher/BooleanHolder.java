package app.launcher;

/**
 * Holds the latest value published for a view to show; null until one is set.
 */
public final class BooleanHolder {
    private Object value;

    public BooleanHolder() {
    }

    public BooleanHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Replaces the value; setting null returns the holder to its unset state.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
