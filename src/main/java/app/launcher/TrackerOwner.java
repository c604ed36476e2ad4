package app.launcher;

/**
 * Owns the holder through which the rest of the app reaches the lifecycle tracker; lives as long
 * as the container, across home activity instances.
 */
public final class TrackerOwner {
    /**
     * Final, so the holder is made once and never replaced; the tracker inside it can change.
     */
    public final TrackerStateHolder stateHolder = new TrackerStateHolder();
}
