package app.launcher;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

public class AnimationUtils {
    static final long COLOR_CHANGE_MS = 250;

    /**
     * Turns the view's background tint to the colour through a short colour animation; a view
     * with no tint yet takes the colour at once.
     */
    public static void applyAnimation(View view, int color) {
        ColorStateList current = view.getBackgroundTintList();
        if (current == null || current.getDefaultColor() == color) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
            return;
        }
        ValueAnimator animator = ValueAnimator.ofArgb(current.getDefaultColor(), color);
        animator.setDuration(COLOR_CHANGE_MS);
        animator.addUpdateListener(a -> view.setBackgroundTintList(ColorStateList.valueOf((int) a.getAnimatedValue())));
        animator.start();
    }
}
