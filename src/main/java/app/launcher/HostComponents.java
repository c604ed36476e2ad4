package app.launcher;

/**
 * The parts an activity hosts; the home screen registers its lifecycle observer when created.
 */
public final class HostComponents {
    public final Object lifecycleObserver;

    public HostComponents(Object lifecycleObserver) {
        // The observer is kept as given and not checked for null.
        this.lifecycleObserver = lifecycleObserver;
    }
}
