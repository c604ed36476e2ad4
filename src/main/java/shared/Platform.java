package shared;

import android.os.Build;

/** What the running platform supports. */
public final class Platform {
    /** Dark system-bar icons on light bars (Android 6.0 and later). */
    public static final boolean lightSystemBars = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    /**
     * Gesture navigation (Android 10 and later) can take the screen's bottom edge, so there the
     * floating buttons follow the theme's condition.
     */
    public static final boolean restrictedFab = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Constants only; both flags are read once, when the class loads.
     */
    private Platform() {
    }
}
