package app.launcher;

import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Follows window inset animations (the keyboard sliding in, bars showing) frame by frame. Only
 * onProgress must be written; the other steps do nothing unless overridden.
 */
public abstract class InsetsAnimationCallback {
    // Same values as the platform's WindowInsetsAnimation.Callback dispatch modes.
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    /**
     * Fixed at construction; STOP keeps the animation from child views, CONTINUE_ON_SUBTREE lets
     * them see it too.
     */
    public final int dispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationBase animation) {
    }

    public WindowInsetsAnimation.Bounds onStart(InsetsAnimationBase animation,
            WindowInsetsAnimation.Bounds bounds) {
        // By default the bounds pass on unchanged to the views below.
        return bounds;
    }

    /**
     * The insets returned are what the subtree gets for this frame.
     */
    public abstract InsetsSnapshot onProgress(InsetsSnapshot insets,
            List<InsetsAnimationBase> runningAnimations);

    public void onEnd(InsetsAnimationBase animation) {
    }
}
