package app.launcher;

/** The launcher's animation specs. */
public final class AnimationSpecs {
    /** Material's medium duration on the standard curve. */
    public static final long DEFAULT_DURATION_MS = 300L;

    private AnimationSpecs() {
    }

    public static AnimationSpec defaultSpec() {
        // A new spec on each call, so callers never share one object.
        return new AnimationSpec(DEFAULT_DURATION_MS, Interpolators.DEFAULT);
    }
}
