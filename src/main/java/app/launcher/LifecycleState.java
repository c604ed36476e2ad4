package app.launcher;

/** Where an activity is in its lifecycle, in the order it gets there. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        // Relies on declaration order: RESUMED.isAtLeast(STARTED) is true, and DESTROYED is
        // lowest.
        return compareTo(state) >= 0;
    }
}
