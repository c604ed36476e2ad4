package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * Hands out one instance for the life of its component: the factory runs on the first get, and
 * every later get returns what it made.
 */
public final class ScopedProvider {
    private final LazyHolder<Object> instance;

    /**
     * Nothing is made here; building the component never runs the factory.
     */
    public ScopedProvider(Function0<?> factory) {
        this.instance = new LazyHolder<>(factory);
    }

    public Object get() {
        return instance.getValue();
    }
}
