package app.launcher;

import android.view.View;
import android.view.WindowInsets;

/** Hands insets to a view's own handling, as the platform would. */
public final class InsetsDispatch {
    private InsetsDispatch() {
    }

    /** The insets left after the view applied them (it may consume some). */
    public static WindowInsets applyToView(View view, WindowInsets insets) {
        // Calls the view's own handling directly, so a listener set on the view is skipped.
        return view.onApplyWindowInsets(insets);
    }
}
