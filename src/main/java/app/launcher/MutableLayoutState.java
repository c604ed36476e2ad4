package app.launcher;

/** A list screen's layout that its header changes: the header's height in pixels. */
public final class MutableLayoutState {
    /**
     * Mutable so the header can update it when its height changes.
     */
    public int headerHeight;

    public MutableLayoutState(int headerHeight) {
        this.headerHeight = headerHeight;
    }
}
