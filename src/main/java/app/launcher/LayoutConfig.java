package app.launcher;

import android.util.DisplayMetrics;

/** The display a layout is measured for. */
public final class LayoutConfig {
    public final DisplayMetrics metrics;

    /**
     * Stores the reference, so a caller's later changes to metrics are seen here.
     */
    public LayoutConfig(DisplayMetrics metrics) {
        this.metrics = metrics;
    }
}
