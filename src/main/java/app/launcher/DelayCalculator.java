package app.launcher;

import kotlin.jvm.functions.Function0;

public abstract class DelayCalculator {
    /**
     * A lazily computed value. The mode is the caller's thread-safety choice; every holder
     * computes its value under a lock, which serves all of them.
     */
    public static LazyHolder lazy(int mode, Function0 initializer) {
        return new LazyHolder(initializer);
    }
}
