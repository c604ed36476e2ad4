package app.launcher;

import android.util.Log;

/** Writes informational lines to the system log under one tag. */
public final class SignalCallback {
    public final String tag;

    public SignalCallback(String tag) {
        this.tag = tag;
    }

    /**
     * Each message is logged at info level under this object's tag.
     */
    public void logInfo(String message) {
        Log.i(tag, message);
    }
}
