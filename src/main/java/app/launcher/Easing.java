package app.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/** An animation curve, as the launcher's fades and moves take it. */
public final class Easing implements TimeInterpolator {
    public final Interpolator curve;

    public Easing(Interpolator curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float input) {
        // Passes the fraction straight on; an overshooting curve may answer outside 0 to 1.
        return curve.getInterpolation(input);
    }
}
