package app.launcher;

/** How a selection behaves: DEFAULT picks items one by one. */
public final class SelectionModes {
    public static final int DEFAULT = 0;
    /**
     * These plain ints are compared against SelectionTracker.mode.
     */
    public static final int RANGE = 1;

    private SelectionModes() {
    }
}
