package app.launcher;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Easing curves shared by the panel animations.
 */
public final class AnimationInterpolators {
    // Starts fast and settles slowly, so a view that appears reaches its size early.
    public static final Interpolator EXPAND_INTERPOLATOR = new PathInterpolator(0.05f, 0.7f, 0.1f, 1f);
    // Starts slowly and leaves fast, so a view that goes away is gone at the end of its time.
    public static final Interpolator COLLAPSE_INTERPOLATOR = new PathInterpolator(0.3f, 0f, 0.8f, 0.15f);

    /**
     * Holds only constants; the private constructor keeps the class from being made.
     */
    private AnimationInterpolators() {
    }
}
