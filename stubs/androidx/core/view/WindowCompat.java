// Stand-in for AndroidX Core's WindowCompat: whether the window's content fits inside the system bars.
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {
    private WindowCompat() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // Platform call from API 30; the library also serves older releases.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
