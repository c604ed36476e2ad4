package app.launcher;

import android.view.View;

/** An alpha animation of one view, through the view's own property animator. */
public final class ViewFadeAnimation {
    public final View view;

    public ViewFadeAnimation(View view) {
        this.view = view;
    }

    public final void alpha(float value) {
        // Starts on its own, with whatever duration and listener the animator has now.
        view.animate().alpha(value);
    }

    public final void setListener(AnimationEndListener listener) {
        // The animator is shared, so this listener also hears other animations on the view.
        view.animate().setListener(listener);
    }

    public final void cancel() {
        view.animate().cancel();
    }
}
