package app.launcher;

import android.view.animation.DecelerateInterpolator;

/** The timing of sheets sliding on and off screen. */
public final class SlideAnimations {
    // Shorter than the wait before a sheet's banner is attached, so the sheet is still by then.
    public static final long IN_DURATION = 300L;

    private SlideAnimations() {
    }

    /** Starts animator's slide as an entrance: slowing as it arrives. */
    public static void animateIn(SlideAnimator animator) {
        animator.slide.setInterpolator(new DecelerateInterpolator());
        animator.slide.setDuration(IN_DURATION);
        // The target comes from SlideAnimator.animateTo; this only sets the timing and starts the
        // slide.
        animator.slide.start();
    }
}
