package app.launcher;

import kotlin.jvm.functions.Function0;

public class DelayCalculator {
    /** The notification a tap last opened an app from; null before any. */
    public ConnectionState lastOpened;

    /** The size in pixels that spec gives on the display of metrics. */
    public static float computeSize(android.util.DisplayMetrics metrics, SizeSpec spec) {
        // Gives raw, unrounded pixels; for example, 8 dp at density 2 is 16.
        return android.util.TypedValue.applyDimension(spec.unit, spec.value, metrics);
    }

    /** percent of the size value, as the share of a cell an item takes. */
    public static float calculate(int percent, float value) {
        // Float maths: calculate(25, 80f) is 20f, and 33 percent of 10 is 3.3, not 3.
        return value * percent / 100f;
    }

    /** Logs a failure that the caller recovers from, as CommonUtils.reportError does. */
    public static void reportError(Throwable error) {
        CommonUtils.reportError(error);
    }

    /** Logs a failure the caller goes on after, as reportError does. */
    public static void logError(Throwable error) {
        reportError(error);
    }

    /** Reports a failure the caller recovered from, as reportError does. */
    public static void report(Throwable error) {
        reportError(error);
    }

    /**
     * A lazily computed value. The mode is the caller's thread-safety choice; every holder
     * computes its value under a lock, which serves all of them.
     */
    public static LazyHolder lazy(int mode, Function0 initializer) {
        return new LazyHolder(initializer);
    }

    public void save(ConnectionState state) {
        // Overwrites the previous one; only the latest is kept.
        lastOpened = state;
    }
}
