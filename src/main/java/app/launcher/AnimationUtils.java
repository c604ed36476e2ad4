package app.launcher;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /** Inflates a layout for a child of parent, laid out by parent's rules but not yet added. */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
