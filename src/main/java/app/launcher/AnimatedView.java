package app.launcher;

import android.view.View;

/**
 * The progress of an animation drawn on a view: the main and the second progress, each a
 * fraction from 0 to 1, and whether it still runs. The view is redrawn as they change.
 */
public final class AnimatedView {
    /**
     * Final: the progress always belongs to the view it was made for.
     */
    public final View view;
    public float progress;
    public float secondaryProgress;
    public boolean animating;

    public AnimatedView(View view) {
        this.view = view;
    }

    public final void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
