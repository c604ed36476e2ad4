package app.launcher;

/** The network's state over time; collect() hands each new state to the collector. */
public interface NetworkStateFlow {
    /**
     * collector takes each state as its argument.
     */
    void collect(ActionFunction collector);
}
