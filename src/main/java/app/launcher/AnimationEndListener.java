package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Start and end of an animation, by kind: 0 is a popup's fade-in, which shows the popup's view
 * as it starts and leaves it opaque, with no animation held, when it ends.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                ((PopupShowTask) target).delegate.popupView.setVisibility(android.view.View.VISIBLE);
                return;
            default:
                // Any other kind throws, so a listener made with a kind not written here fails on
                // its first start.
                throw new IllegalStateException("no animation end written for kind " + kind);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                WindowDelegate delegate = ((PopupShowTask) target).delegate;
                // Set to 1 so the popup ends opaque even when the fade was cancelled, which also
                // reaches onAnimationEnd.
                delegate.popupView.setAlpha(1.0f);
                if (delegate.fadeAnimation != null) {
                    // The listener is dropped and the field cleared, so a later fade does not call
                    // back into this one.
                    delegate.fadeAnimation.setListener(null);
                    delegate.fadeAnimation = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("no animation end written for kind " + kind);
        }
    }
}
