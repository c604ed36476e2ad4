/*
 * Each method forwards one call on a WindowInsetsAnimation unchanged and adds no checks, so a
 * caller must only reach it on API 30 or later.
 */
package app.launcher;

import android.view.WindowInsetsAnimation;

/**
 * Calls on WindowInsetsAnimation, which exists from API 30, kept out of the callers' bodies.
 */
public final class InsetsAnimationApi30 {
    private InsetsAnimationApi30() {
    }

    public static long getDurationMillis(WindowInsetsAnimation animation) {
        return animation.getDurationMillis();
    }

    public static float getInterpolatedFraction(WindowInsetsAnimation animation) {
        return animation.getInterpolatedFraction();
    }

    public static int getTypeMask(WindowInsetsAnimation animation) {
        return animation.getTypeMask();
    }

    /**
     * Sets the raw fraction; the interpolated fraction is derived from it through the animation's
     * interpolator.
     */
    public static void setFraction(WindowInsetsAnimation animation, float fraction) {
        animation.setFraction(fraction);
    }
}
