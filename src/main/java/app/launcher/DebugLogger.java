package app.launcher;

import android.util.Log;

/** Writes debug lines to the log under one tag. */
public final class DebugLogger {
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        // Debug level, so the device's log level setting may leave these lines out.
        Log.d(tag, message);
    }
}
