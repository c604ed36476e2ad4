package app.launcher;

import android.util.Log;

/** The launcher's log, under one tag. */
public final class AppLog {
    /**
     * Filter logcat by this tag.
     */
    public static final String TAG = "Launcher";

    /**
     * Only static members, so no instances.
     */
    private AppLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
