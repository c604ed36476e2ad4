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
}
