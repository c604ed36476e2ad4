package app.launcher;

import android.util.Log;

/** Reports an error a step got over without stopping, so it is seen in the log. */
public final class StartupLatency {
    private StartupLatency() {
    }

    /**
     * Logs at warning level with the stack trace, then returns, so the caller carries on.
     */
    public static void reportError(Throwable error) {
        Log.w("Launcher", "non-fatal error", error);
    }
}
