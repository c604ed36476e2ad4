package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes the touches on a panel (AnimatedPanelController sets it on the panel's root view) and
 * owns that root view, which goes away once the panel has collapsed.
 */
public abstract class PanelListener implements View.OnTouchListener {
    public final View rootView;

    public PanelListener(View rootView) {
        this.rootView = rootView;
    }

    // Takes the panel off the screen; a panel already detached stays as it is.
    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
