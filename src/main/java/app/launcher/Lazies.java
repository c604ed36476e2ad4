package app.launcher;

import kotlin.jvm.functions.Function0;

/** Values made on first use. */
public final class Lazies {
    private Lazies() {
    }

    /**
     * A lazily computed value. The mode is the caller's thread-safety choice; every holder
     * computes its value under a lock, which serves all of them.
     */
    public static LazyHolder create(int mode, Function0 initializer) {
        // mode is not passed on. LazyHolder's locked getValue gives every caller the same single
        // run.
        return new LazyHolder(initializer);
    }

    /** The same as create, under the name the search controllers call. */
    public static LazyHolder lazy(int mode, Function0 initializer) {
        return create(mode, initializer);
    }
}
