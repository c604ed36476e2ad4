package app.launcher;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/** From Android 10, how much of some insets a view takes for itself, through public calls. */
public final class FitWindowsApi29 {
    private FitWindowsApi29() {
    }

    /** inout: the insets offered, then those left for what is under view; outLocal: view's own. */
    public static void computeFitSystemWindows(View view, Rect inout, Rect outLocal) {
        // WindowInsets.Builder exists from Android 10 on; only system window insets are offered,
        // the rest stay at builder defaults.
        WindowInsets offered = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inout)).build();
        Insets left = view.computeSystemWindowInsets(offered, outLocal).getSystemWindowInsets();
        // inout is overwritten in place, so the caller's offered values are lost.
        inout.set(left.left, left.top, left.right, left.bottom);
    }
}
