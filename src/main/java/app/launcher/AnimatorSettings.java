package app.launcher;

/**
 * A spring's settings: where it rests, how stiff it is and how strongly it is damped (1 stops
 * without overshoot, below 1 it bounces). One settings object may be shared by several animators.
 */
public final class AnimatorSettings {
    public float finalPosition;
    // Until set: no overshoot, and a stiff spring.
    public float dampingRatio = 1f;
    public float stiffness = 1500f;

    public AnimatorSettings(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /** Settings that rest at 0 until a target is given. */
    public AnimatorSettings() {
        this(0f);
    }

    public void setDamping(float dampingRatio) {
        setDampingRatio(dampingRatio);
    }

    public void setDampingRatio(float dampingRatio) {
        // 0 is allowed: an undamped spring oscillates and never settles.
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative: " + dampingRatio);
        }
        this.dampingRatio = dampingRatio;
    }

    public void setStiffness(float stiffness) {
        // 0 and below are rejected; a spring needs positive stiffness to move.
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness must be positive: " + stiffness);
        }
        this.stiffness = stiffness;
    }
}
