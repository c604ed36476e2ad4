package app.launcher;

import android.view.View;

/** Receives a view's window insets as a snapshot and returns the insets to pass on. */
public interface OnApplyInsetsListener {
    /**
     * Called with the view whose insets are being applied; the returned snapshot is what is passed
     * on.
     */
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
