package app.launcher;

import android.animation.ObjectAnimator;
import android.view.View;

/** Slides a view vertically to a target y (SlideAnimations gives it its timing and runs it). */
public final class SlideAnimator {
    public final View view;
    public final ObjectAnimator slide;

    public SlideAnimator(View view) {
        this.view = view;
        // With one value, the animator runs from the view's y at start to the y at construction,
        // so it goes nowhere until animateTo aims it.
        this.slide = ObjectAnimator.ofFloat(view, View.Y, view.getY());
    }

    /** Aims the slide from where the view is now to y. */
    public void animateTo(float y) {
        // Reads the current y, so a slide cut short starts again from where the view stopped.
        slide.setFloatValues(view.getY(), y);
    }
}
