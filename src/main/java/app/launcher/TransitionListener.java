package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends a view's grow transition: takes its clip off (mode 0) and runs the end action. */
public final class TransitionListener extends AnimatorListenerAdapter {
    public final View view;
    public final int mode;
    public final Runnable endAction;

    public TransitionListener(View view, int mode, Runnable endAction) {
        this.view = view;
        this.mode = mode;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only mode 0 clears the clip. Other modes leave the clip as the animation left it.
        if (mode == 0) view.setClipBounds(null);
        // This runs after the clip is removed, so the end action sees the view unclipped.
        endAction.run();
    }
}
