package app.launcher;

import android.util.Log;

/** Records errors that are reported rather than thrown; here they go to the log. */
public final class FirebaseCrashReporter {
    public void handle(Throwable t, Object extra) {
        // extra's text becomes the log message; without extra a fixed message is used.
        Log.e("CrashReporter", extra == null ? "handled error" : String.valueOf(extra), t);
    }
}
