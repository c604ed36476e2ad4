package app.launcher;

import dralalio.launcher.R;

/**
 * Computes which screen edge is kept from system back gestures: the strip at the end edge where
 * the scrollbar sits (its width plus the end inset), while the app list is scrolled into view, so
 * a drag on the scrollbar is not taken for back. Writes InsetValues to exclusionRegion: the left
 * and right strip widths, and the top and bottom insets the strip stays clear of.
 */
public final class GestureExclusionUpdater {
    public Object allAppsState;
    public HomeModel homeState;
    public LayoutMetrics layoutMetrics;
    public ObservableValue exclusionRegion;
    /** The all-apps scroll progress, 0 when the list is out of view. */
    public float scrollProgress;
    /** The screen shown last, as the home state reported it. */
    public Object screen;

    public void onScrollProgress(float progress) {
        scrollProgress = progress;
        // Each change computes the whole region again from the current state.
        update();
    }

    public void onScreen(Object screen) {
        this.screen = screen;
        update();
    }

    void update() {
        // layoutMetrics must be a LayoutMetricsImpl; any other type fails this cast.
        LayoutMetricsImpl metrics = (LayoutMetricsImpl) layoutMetrics;
        InsetValues region = InsetValues.NONE;
        // Any progress above 0, however small, excludes the strip.
        if (scrollProgress > 0f) {
            InsetValues insets = metrics.systemInsets;
            boolean rtl = LauncherUtils.isRtl;
            // An 8 px scrollbar plus a 24 px end inset gives a 32 px strip; in RTL the left inset
            // is added instead.
            int width = LauncherUtils.getDimensionPixelSize(metrics.context, R.dimen.scrollbar_width)
                    + (rtl ? insets.left : insets.right);
            region = rtl ? InsetValues.of(width, insets.top, 0, insets.bottom)
                    : InsetValues.of(0, insets.top, width, insets.bottom);
        }
        // Always written, so progress falling back to 0 clears a strip set earlier.
        exclusionRegion.setValue(region);
    }
}
