package app.launcher;

import android.util.Log;

/** A named log; messages with arguments are formatted as String.format does. */
public final class LogChannel {
    public final String tag;

    public LogChannel(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void log(String format, Object... args) {
        // Formatted before Log.d runs, whether or not debug logs are kept; a bad format throws
        // here.
        Log.d(tag, String.format(format, args));
    }
}
