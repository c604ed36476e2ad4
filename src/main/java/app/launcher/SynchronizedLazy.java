package app.launcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first request, once, under a lock shared by all threads. */
public final class SynchronizedLazy implements Lazy<Object> {
    private static final Object UNSET = new Object();
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public SynchronizedLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // The initializer is not needed again; dropping it frees what it holds.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
