package app.launcher;

import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first request, once, under a lock shared by all threads. */
public final class SynchronizedLazy extends LazyValue {
    public SynchronizedLazy(Function0<?> initializer) {
        // All the locking is LazyValue's; this class only names the synchronised form.
        super(initializer);
    }
}
