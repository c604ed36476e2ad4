package app.launcher;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** Material motion's easing curves. */
public final class Interpolators2 {
    // Emphasized easing: a quick start that settles slowly, for elements turning into view.
    public static final Interpolator emphasized = new PathInterpolator(emphasizedPath());

    private Interpolators2() {
    }

    private static Path emphasizedPath() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        // The path must start at 0,0, end at 1,1 and never move back in x, or PathInterpolator
        // throws.
        path.cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f);
        path.cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f);
        return path;
    }
}
