package app.launcher;

/** Told by LayoutMetricsImpl's owner when the home screen's insets or sizes change. */
public interface LayoutMetricsListener {
    /** After every layout pass that recomputed the metrics. */
    void onLayoutMetricsChanged(LayoutMetrics metrics);

    /** When the keyboard's bottom inset changed, also frame by frame while it slides. */
    void onImeInsetChanged();

    /** When the top padding differs from the one before the pass; applyTopPadding follows. */
    void onTopPaddingChanged();

    /**
     * The second step of a top padding change, run after onTopPaddingChanged.
     */
    void applyTopPadding();
}
