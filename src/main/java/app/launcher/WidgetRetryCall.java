package app.launcher;

/** Measures the cell an item takes in its list. */
public interface WidgetRetryCall {
    SizeInfo measure(AppItem item);

    /** The item's width as measured. */
    default SizeSpec resolve(AppItem item) {
        // Only the width is kept; measure runs in full on each call.
        return measure(item).width;
    }
}
