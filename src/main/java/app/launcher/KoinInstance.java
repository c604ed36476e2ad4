package app.launcher;

/** The app's container as a component reaches it: its root scope. */
public final class KoinInstance {
    public final KoinScope scope;

    /**
     * Holds the root scope as given; it is not copied.
     */
    public KoinInstance(KoinScope scope) {
        this.scope = scope;
    }
}
