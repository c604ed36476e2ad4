package app.launcher;

import android.view.View;

/** The panel a failure is shown in. */
public final class FailureBinding {
    /**
     * The panel's root view; the binding holds no other view.
     */
    public final View root;

    public FailureBinding(View root) {
        this.root = root;
    }
}
