/*
 * One shared provider. On the first call, get() builds its value through SynchronizedLazy over
 * SingletonInitializer, and each later call returns that same value cast to Marker3.
 */
package app.launcher;

public final class LazySingleton implements ValueProvider {
    public static final LazySingleton INSTANCE = new LazySingleton();
    public final SynchronizedLazy delegate;

    public LazySingleton() {
        SingletonInitializer initializer = new SingletonInitializer();
        delegate = new SynchronizedLazy(initializer);
    }

    @Override
    public final Object get() {
        return (Marker3) delegate.getValue();
    }
}
