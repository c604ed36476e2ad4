package app.launcher;

import android.app.ActivityManager;
import android.content.Context;

/** What the device lets the launcher use. */
public final class AppFeatures {
    /**
     * One shared instance, created when the class loads.
     */
    public static final Companion Companion = new Companion();

    /** Low-RAM devices do not grant notification access, so the launcher cannot read them there. */
    public final boolean notificationAccess;

    public AppFeatures(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // With no ActivityManager the device counts as not low-RAM, so access is assumed.
        this.notificationAccess = activityManager == null || !activityManager.isLowRamDevice();
    }

    /** The class-level part callers touch before reading device facts. */
    public static final class Companion {
        private Companion() {
        }
    }
}
