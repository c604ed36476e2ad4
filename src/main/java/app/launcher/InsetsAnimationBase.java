package app.launcher;

import android.view.animation.Interpolator;

/**
 * An animation of window insets: which inset types move (a WindowInsets.Type mask), for how long,
 * and how far it has run.
 */
public class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    /**
     * Fixed at construction; only fraction changes as the animation runs.
     */
    public final long durationMillis;
    /**
     * Starts at 0 until setFraction is called; it is the raw progress, which
     * getInterpolatedFraction maps through the interpolator.
     */
    public float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    // Without an interpolator the inset moves linearly with the fraction.
    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
