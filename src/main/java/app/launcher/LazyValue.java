package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A value made on first use and kept; the initializer runs at most once and is dropped after.
 * LazyHolder is one; a subclass that makes its value itself overrides getValue.
 */
public class LazyValue {
    private Function0 initializer;
    private Object value;

    protected LazyValue() {
    }

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        // initializer marks "not yet computed", because the value itself may be null.
        if (initializer != null) {
            value = initializer.invoke();
            // Dropped so what it captures can be collected. If invoke throws, it is kept and the
            // next call retries.
            initializer = null;
        }
        return value;
    }

    /** The value, as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) getValue();
    }
}
