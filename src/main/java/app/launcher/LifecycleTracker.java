package app.launcher;

/**
 * Follows the home activity's lifecycle: which activity instance is attached and which screen it
 * shows while resumed. The container holds one; LifecycleTrackerImpl does the work.
 */
public interface LifecycleTracker {
}
