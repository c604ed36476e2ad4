package app.launcher;

import android.util.DisplayMetrics;

/** A size as written (a value in a unit of TypedValue) with the display it is measured on. */
public final class SizeSpec {
    public final float value;
    public final int unit;
    /**
     * Kept with the size because turning units into pixels depends on the display's density.
     */
    public final DisplayMetrics metrics;

    public SizeSpec(float value, int unit, DisplayMetrics metrics) {
        this.value = value;
        this.unit = unit;
        this.metrics = metrics;
    }
}
