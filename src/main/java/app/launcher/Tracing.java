package app.launcher;

import android.util.Log;

/** Marks the steps of the home screen's work in the log, so a report shows what ran before it. */
public final class Tracing {
    public static final Tracing tracer = new Tracing("Launcher");

    public final String tag;

    public Tracing(String tag) {
        this.tag = tag;
    }

    public void trace(String message) {
        // Logged at debug level under the tag; for tracer the tag is "Launcher".
        Log.d(tag, message);
    }
}
