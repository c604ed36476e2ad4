package app.launcher;

/**
 * Points at the lifecycle tracker that reports the home activity; the home screen links it when
 * it is created.
 */
public final class TrackerStateHolder {
    /**
     * volatile, so a tracker linked on one thread is seen by readers on other threads; null until
     * linked.
     */
    public volatile LifecycleTrackerImpl tracker;
}
