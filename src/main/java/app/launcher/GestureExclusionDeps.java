package app.launcher;

/**
 * What the home screen's gesture exclusion needs from the container: the home state whose screen
 * it follows, the layout metrics giving the insets, and the region shared between the updater
 * that computes it and the view that applies it.
 */
public final class GestureExclusionDeps {
    public final HomeModel homeState;
    public final LayoutMetrics layoutMetrics;
    /** Holds the excluded edge strips as InsetValues (widths of the left and right strips). */
    public final ObservableValue exclusionRegion;

    /**
     * The updater and the view must be given this same exclusionRegion, or the view never sees
     * what the updater writes.
     */
    public GestureExclusionDeps(HomeModel homeState, LayoutMetrics layoutMetrics,
            ObservableValue exclusionRegion) {
        this.homeState = homeState;
        this.layoutMetrics = layoutMetrics;
        this.exclusionRegion = exclusionRegion;
    }
}
