package app.launcher;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen a message about a tap is shown on. Held weakly: a screen closed while the tap's
 * work ran shows nothing.
 */
public final class OwnerRef {
    private final WeakReference<Activity> screen;

    public OwnerRef(Activity screen) {
        // Weak, so a tap's pending work does not keep a closed screen in memory.
        this.screen = new WeakReference<>(screen);
    }

    /** The screen, or null once it is gone or finishing. */
    public Activity get() {
        Activity activity = screen.get();
        // A finishing screen counts as gone.
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
