package app.launcher;

import android.os.Build;

/** What the running platform offers the launcher's settings shortcuts. */
public final class Platform {
    /**
     * The settings screen of one notification listener (Android 11 and later); older platforms
     * have only the list of all listeners.
     */
    public static final boolean hasListenerDetailSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    private Platform() {
    }
}
