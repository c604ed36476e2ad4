/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase. The base constructor gets 0,
 * null and 0L, while duration, interpolated fraction, type mask and setFraction all forward to the
 * wrapped animation through InsetsAnimationApi30, so these reads and writes reflect the live
 * platform object.
 */
package app.launcher;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final long getDurationMillis() {
        return InsetsAnimationApi30.getDurationMillis(this.animation);
    }

    @Override
    public final float getInterpolatedFraction() {
        return InsetsAnimationApi30.getInterpolatedFraction(this.animation);
    }

    @Override
    public final int getTypeMask() {
        return InsetsAnimationApi30.getTypeMask(this.animation);
    }

    @Override
    public final void setFraction(float f) {
        InsetsAnimationApi30.setFraction(this.animation, f);
    }
}
