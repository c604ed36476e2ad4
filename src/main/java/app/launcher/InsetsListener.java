package app.launcher;

import androidx.core.view.OnApplyWindowInsetsListener;

/** A screen part that keeps its views clear of the system bars as the window's insets change. */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}
