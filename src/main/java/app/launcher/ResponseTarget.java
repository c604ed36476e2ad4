package app.launcher;

import android.util.Log;

/** Reports messages to the system log at one priority, under one tag. */
public final class ResponseTarget {
    public final int priority;
    public final String tag;

    public ResponseTarget(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    /** The parts are logged in the order given, separated by ", ". */
    public void report(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // The separator goes only between parts. Example: report("a", 1) logs "a, 1", and no
            // parts logs an empty line.
            if (text.length() > 0) {
                text.append(", ");
            }
            // A null part is logged as "null".
            text.append(part);
        }
        Log.println(priority, tag, text.toString());
    }
}
