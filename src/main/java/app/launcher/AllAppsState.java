package app.launcher;

/**
 * How far the app list is scrolled into view, 0 while it is out of view, published as
 * scrollProgress for the parts that follow it (gesture exclusion). It follows the home screen's
 * scroll source, and is re-read after each layout pass so that a rotation or resize leaves it
 * matching the scroll. It lives as long as its home screen, which removes it from both sources.
 */
public final class AllAppsState implements ScrollListener, LayoutMetricsListener {
    public final ObservableValue scrollProgress;
    public final LayoutMetrics layoutMetrics;
    public final ScrollSourceImpl scrollSource;

    public AllAppsState(LayoutMetrics layoutMetrics, ScrollSourceImpl scrollSource) {
        this.layoutMetrics = layoutMetrics;
        this.scrollSource = scrollSource;
        // Starts from the source's progress rather than 0, so the value is right before the first
        // scroll. The metrics must be a LayoutMetricsImpl, because the cast joins its listener
        // list.
        this.scrollProgress = new ObservableValue(scrollSource.progress);
        ((LayoutMetricsImpl) layoutMetrics).listeners.add(this);
        scrollSource.listeners.add(this);
    }

    @Override
    public void onScrollChanged(float progress) {
        scrollProgress.setValue(progress);
    }

    @Override
    public void onLayoutMetricsChanged(LayoutMetrics metrics) {
        // The metrics passed in are not needed; only the scroll source is read again.
        scrollProgress.setValue(scrollSource.progress);
    }

    // The keyboard and the top padding move what is above the list, not how far it is scrolled.
    @Override
    public void onImeInsetChanged() {
    }

    @Override
    public void onTopPaddingChanged() {
    }

    @Override
    public void applyTopPadding() {
    }
}
