package app.launcher;

import android.view.View;

/** Runs on a view; a long-click callback answers whether it handled the click. */
public interface ViewCallback {
    /**
     * The result is untyped; a long-click callback answers a Boolean.
     */
    Object invoke(View view);
}
