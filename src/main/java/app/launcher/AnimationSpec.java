package app.launcher;

/** How long an animation runs and along which curve. */
public final class AnimationSpec {
    /**
     * In milliseconds, kept as given; its sign is not checked.
     */
    public final long durationMs;
    public final Easing easing;

    public AnimationSpec(long durationMs, Easing easing) {
        this.durationMs = durationMs;
        this.easing = easing;
    }
}
