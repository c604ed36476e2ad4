package app.launcher;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** A view's window insets, with the system window edges read as plain pixel counts. */
public final class AppWindowInsets {
    private final WindowInsets insets;

    public AppWindowInsets(WindowInsets insets) {
        // Null fails here with NullPointerException, so the getters never see null.
        this.insets = Objects.requireNonNull(insets);
    }

    /** The insets view was given; view is where they were dispatched. */
    public static AppWindowInsets fromWindowInsets(View view, WindowInsets insets) {
        return new AppWindowInsets(insets);
    }

    public int getInsetLeft() {
        // Pixels, as the platform gives them; the other edges are the same.
        return insets.getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsets toWindowInsets() {
        // The same instance that was given, not a copy.
        return insets;
    }
}
