package app.launcher;

/** Measures the cell an item takes in its list. */
public interface WidgetRetryCall {
    SizeInfo measure(AppItem item);
}
