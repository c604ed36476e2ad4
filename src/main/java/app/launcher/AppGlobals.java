package app.launcher;

import java.util.Random;

/** Values shared across the app. */
public final class AppGlobals {
    /** A random source per thread, so callers on different threads don't contend for one. */
    public static final ThreadLocal<Random> randomSource = ThreadLocal.withInitial(Random::new);

    private AppGlobals() {
    }
}
