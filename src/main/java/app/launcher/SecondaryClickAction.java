package app.launcher;

/** A view's secondary click and what it runs. */
public final class SecondaryClickAction {
    public final ViewCallback callback;

    /**
     * Stored as given. Whoever handles the secondary click decides when it runs.
     */
    public SecondaryClickAction(ViewCallback callback) {
        this.callback = callback;
    }
}
