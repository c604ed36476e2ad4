package app.launcher;

/** A lifecycle that work can follow: its state, and observers told of each change. */
public interface NavigatorType {
    interface StateObserver {
        void onStateChanged(LifecycleState state);
    }

    LifecycleState getState();

    /** Adds observer and tells it the current state at once. */
    void addObserver(StateObserver observer);

    void removeObserver(StateObserver observer);

    /** Where messages about this lifecycle's work are reported: the system log, under its class name. */
    default LogTargets getSettings() {
        // A new LogTargets on each call, tagged with the implementing class's simple name.
        return new LogTargets(getClass().getSimpleName());
    }
}
