package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** Collects an animation's keyframes: at which fraction of its run which value is reached. */
public final class AnimationBuilder {
    /** One keyframe: the fraction of the run, the value and its flags. */
    public static final class Keyframe {
        public final float fraction;
        public final int value;
        public final int flags;

        public Keyframe(float fraction, int value, int flags) {
            this.fraction = fraction;
            this.value = value;
            this.flags = flags;
        }
    }

    /**
     * Kept in the order added, not sorted by fraction. Two keyframes at one fraction both stay.
     */
    public final List<Keyframe> keyframes = new ArrayList<>();

    /**
     * All three names end here, so one list holds the keyframes whichever name the caller uses.
     */
    public void addKeyframe(float fraction, int value, int flags) {
        keyframes.add(new Keyframe(fraction, value, flags));
    }

    /** The same, under the name the setup actions call: the steps follow in the order added. */
    public void addStep(float fraction, int value, int flags) {
        addKeyframe(fraction, value, flags);
    }

    /** The same, under the name the dispatchers call. */
    public void configure(float fraction, int value, int flags) {
        addKeyframe(fraction, value, flags);
    }
}
