package app.launcher;

/** Shared settings of the step animations; reached through its companion, as Kotlin callers do. */
public final class AnimationDefaults {
    /**
     * The only instance; the private constructor keeps others from being made.
     */
    public static final Companion Companion = new Companion();

    private AnimationDefaults() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
