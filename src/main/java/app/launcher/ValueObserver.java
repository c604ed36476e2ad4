package app.launcher;

/**
 * Receives each value an ObservableValue takes while this observer is registered.
 */
public interface ValueObserver {
    /**
     * Called once per value taken; values from before registration are not replayed.
     */
    void onChanged(Object value);
}
