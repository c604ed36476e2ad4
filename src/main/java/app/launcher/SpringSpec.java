package app.launcher;

/** A spring that pulls an animated value to its final position. */
public final class SpringSpec {
    public final float finalPosition;
    // 1 means no overshoot; lower values bounce.
    public float dampingRatio = 1.0f;
    // Higher is a stiffer spring, so a quicker settle.
    public float stiffness = 1500.0f;

    public SpringSpec(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringSpec setDampingRatio(float dampingRatio) {
        // Zero is allowed; only a negative ratio throws.
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        return this;
    }

    public SpringSpec setStiffness(float stiffness) {
        // Zero or negative stiffness throws. Both setters return this so they chain.
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.stiffness = stiffness;
        return this;
    }
}
