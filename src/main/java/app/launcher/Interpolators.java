package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The launcher's shared animation curves. */
public final class Interpolators {
    /** Material's standard curve: quick to start, gentle to settle. */
    public static final Interpolator standard = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    /** The curve a view fades in with unless its caller picks another. */
    public static final Easing DEFAULT = new Easing(standard);

    private Interpolators() {
    }
}
