package app.launcher;

import android.view.View;

/** Puts an insets listener on a view through the platform's own listener. */
public final class InsetsListenerHelper {
    private InsetsListenerHelper() {
    }

    // A null listener clears the view's listener, so the view applies insets itself again.
    public static void setOnApplyWindowInsetsListener(View view, OnApplyInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        // Each call wraps the platform insets in a fresh InsetsSnapshot and unwraps the listener's
        // result for the platform.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new InsetsSnapshot(insets)).toWindowInsets());
    }
}
