/*
 * Routes one animator's updates to a target chosen by mode. Modes 0 and 1 put the animated
 * fraction into an AnimatedView and redraw its view; any other mode feeds the animated value into
 * a GradientDrawable's radius.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class FractionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ValueAnimator valueAnimator;
    public final Object target;

    public FractionAnimatorListener(Object target, ValueAnimator valueAnimator, int mode) {
        this.mode = mode;
        this.target = target;
        this.valueAnimator = valueAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (mode){
            case 0: {
                // Reads from the stored animator, not the callback argument, so the listener
                // follows the animator it was built with.
                float animatedFraction = valueAnimator.getAnimatedFraction();

                AnimatedView drawable = (AnimatedView) target;
                drawable.progress = animatedFraction;
                drawable.view.invalidate();
            }
            break;
            case 1: {
                float animatedFraction = valueAnimator.getAnimatedFraction();

                AnimatedView drawable = (AnimatedView) target;
                drawable.secondaryProgress = animatedFraction;
                // Mode 1 also calls setAnimating(false) on every frame, before the redraw.
                drawable.setAnimating(false);
                drawable.view.invalidate();
            }
            break;
            default: {
                // This branch needs an animator that produces Float values and a GradientDrawable
                // target, or the casts throw ClassCastException.
                float value = (float) ((Float) valueAnimator.getAnimatedValue());

                GradientDrawable drawable = (GradientDrawable) target;
                drawable.setGradientRadius(value);
            }
            break;
        }
    }
}
