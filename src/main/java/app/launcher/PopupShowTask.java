/*
 * Posted task whose action code picks one of two jobs on a window delegate. With code 0 it
 * invalidates the features flagged in the delegate's pending mask, then clears the mask and the
 * posted flag so that a later invalidation can be posted again. Any other code shows the popup
 * window and then either fades the popup view in or makes it fully visible at once.
 */
package app.launcher;

import android.view.View;

public final class PopupShowTask implements Runnable {
    public final int action;
    public final WindowDelegate delegate;

    public PopupShowTask(WindowDelegate listPopup, int i) {
        this.action = i;
        this.delegate = listPopup;
    }

    @Override
    public final void run() {
        View view;
        boolean fadeIn;
        // Action 0 invalidates the pending features; any other action shows the popup
        switch (this.action) {
            case 0:
                WindowDelegate owner = this.delegate;
                // Each mask bit maps to one feature id: bit 1 to feature 0 and bit 4096 to feature
                // 108.
                if ((owner.pendingFeatures & 1) != 0) {
                    owner.invalidateFeature(0);
                }
                if ((owner.pendingFeatures & 4096) != 0) {
                    owner.invalidateFeature(108);
                }
                // Reset after invalidating, so bits already handled are not invalidated again.
                owner.invalidatePosted = false;
                owner.pendingFeatures = 0;
                return;
            default:
                WindowDelegate listPopup2 = this.delegate;
                listPopup2.popupWindow.showAtLocation(listPopup2.popupView, 55, 0, 0);
                ViewFadeAnimation animationHelper = listPopup2.fadeAnimation;
                // Cancelling a running fade first stops two animations from driving the same
                // view's alpha.
                if (animationHelper != null) {
                    animationHelper.cancel();
                }
                // The view fades only when the delegate's layout is ready and the content root
                // exists and has been laid out; otherwise it is shown at once.
                if (listPopup2.layoutReady && (view = listPopup2.contentRoot) != null && view.isLaidOut()) {
                    fadeIn = true;
                } else {
                    fadeIn = false;
                }
                if (fadeIn) {
                    // The view starts transparent, so the animation runs from alpha 0 to 1.
                    listPopup2.popupView.setAlpha(0.0f);
                    ViewFadeAnimation animation = ViewAnimations.animate(listPopup2.popupView);
                    animation.alpha(1.0f);
                    listPopup2.fadeAnimation = animation;
                    animation.setListener(new AnimationEndListener(0, this));
                    return;
                }
                // Without a fade, full alpha and VISIBLE are set directly.
                listPopup2.popupView.setAlpha(1.0f);
                listPopup2.popupView.setVisibility(0);
                return;
        }
    }
}
