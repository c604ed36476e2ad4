package app.launcher;

import android.view.View;

/** Takes a view's window insets, and has start and end insets of its own. */
public interface Insettable {
    /**
     * Gets the view and its insets, and returns the insets that result.
     */
    AppWindowInsets onApplyWindowInsets(View view, AppWindowInsets insets);

    int getStartInset();

    int getEndInset();
}
