package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A value computed on first getValue() and kept; the initializer runs at most once and is dropped
 * after.
 */
public final class LazyHolder<T> implements LazyValue {
    private Function0<? extends T> initializer;
    private T value;

    public LazyHolder(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
