package app.launcher;

import java.util.Random;

/** Process-wide values that need no context. */
public final class AppGlobals {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final AnimationSettings animationSettings = new AnimationSettings();
    /** A random source per thread, so callers on different threads don't contend for one. */
    public static final ThreadLocal<Random> randomSource = ThreadLocal.withInitial(Random::new);

    private AppGlobals() {
    }
}
