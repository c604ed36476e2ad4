package app.launcher;

/** What a playback's metrics are reported through. */
public final class MetricsContext {
    public final MetricsDispatcher dispatcher;

    /**
     * Sessions that should hear this playback's events are added on dispatcher.listeners.
     */
    public MetricsContext(MetricsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
