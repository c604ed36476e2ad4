package app.launcher;

import android.view.View;

/** Starts property animations of views. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static ViewFadeAnimation animate(View view) {
        // A new wrapper each call, but all wrappers drive the view's one animator.
        return new ViewFadeAnimation(view);
    }
}
