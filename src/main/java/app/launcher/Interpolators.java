package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The launcher's shared animation curves. */
public final class Interpolators {
    /** Material's standard curve: quick to start, gentle to settle. */
    public static final Interpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    /** The curve a view fades in with unless its caller picks another. */
    public static final Easing DEFAULT = new Easing(standard);

    /** Fading out starts at once and slows at the end; fading in eases both ends. */
    public static final Interpolator fadeOut = new PathInterpolator(0.4f, 0f, 1f, 1f);
    /**
     * Same control points as standard, so fading in eases like it; the points are x1, y1, x2, y2
     * of a cubic from 0,0 to 1,1.
     */
    public static final Interpolator fadeIn = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private Interpolators() {
    }
}
