package app.launcher;

/**
 * A consumer of the component graph. Both presenter slots are handed the component's one scoped
 * presenter.
 */
public final class MediaSessionChangeCallback {
    public final ScopedProvider scope;
    public final ScopedProvider presenter;
    public final CurrentSystemContext navigation;
    public final ScopedProvider theme;

    /**
     * Stored as passed; two of the slots may hold the same provider.
     */
    public MediaSessionChangeCallback(ScopedProvider scope, ScopedProvider presenter, CurrentSystemContext navigation,
            ScopedProvider theme) {
        this.scope = scope;
        this.presenter = presenter;
        this.navigation = navigation;
        this.theme = theme;
    }
}
