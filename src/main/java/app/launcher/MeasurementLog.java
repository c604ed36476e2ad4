package app.launcher;

import android.util.Log;

/**
 * One priority of the measurement logger: a message and the values it names after its last
 * full stop ("... failed. response, exception"), written to the platform log as "message: a, b".
 */
public final class MeasurementLog {
    public static final String TAG = "Measurement";
    public final int priority;

    public MeasurementLog(int priority) {
        this.priority = priority;
    }

    public void warn(String message) {
        write(message);
    }

    public void log(String message, Object value) {
        write(message, value);
    }

    public void report(String message, Object value) {
        write(message, value);
    }

    public void logFailure(int status, Throwable error, String message) {
        // The status is written before the error.
        write(message, status, error);
    }

    public void logValues(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }

    /**
     * E.g. write("Upload failed", 3, "timeout") logs "Upload failed: 3, timeout"; no values logs
     * the message alone.
     */
    private void write(String message, Object... values) {
        StringBuilder line = new StringBuilder(message);
        for (int i = 0; i < values.length; i++) {
            // append(Object) uses String.valueOf, so a null value prints as "null".
            line.append(i == 0 ? ": " : ", ").append(values[i]);
        }
        // priority goes to Log.println unchecked; it should be one of Log's levels, such as
        // Log.WARN.
        Log.println(priority, TAG, line.toString());
    }
}
