package shared;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

/** Ends a clip animation: the view's clip goes back to its start bounds and the end action runs. */
public final class ClipAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final Rect startBounds;
    public final AnimationEndAction endAction;

    public ClipAnimationListener(View view, Rect startBounds, AnimationEndAction endAction) {
        this.view = view;
        this.startBounds = startBounds;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The clip is restored before the end action, so a hidden view has its start clip when
        // shown again.
        view.setClipBounds(startBounds);
        endAction.run(view);
    }
}
