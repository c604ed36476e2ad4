package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * A value computed on first getValue() and kept; the initializer runs at most once and is dropped
 * after.
 */
public final class LazyHolder<T> extends LazyValue {
    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }

    @Override
    public synchronized T getValue() {
        return (T) super.getValue();
    }
}
