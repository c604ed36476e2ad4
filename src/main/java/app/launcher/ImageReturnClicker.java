package app.launcher;

/**
 * A consumer of the component graph. The presenter, theme and palette slots are all handed the
 * component's one scoped presenter.
 */
public final class ImageReturnClicker {
    public final ContextModule module;
    public final ScopedProvider executor;
    public final ScopedProvider presenter;
    public final CurrentSystemContext navigation;
    public final ScopedProvider scope;
    public final ScopedProvider theme;
    public final ScopedProvider palette;

    /**
     * The graph passes one scoped presenter provider as presenter, theme and palette, so a change
     * to its scope reaches all three.
     */
    public ImageReturnClicker(ContextModule module, ScopedProvider executor, ScopedProvider presenter,
            CurrentSystemContext navigation, ScopedProvider scope, ScopedProvider theme, ScopedProvider palette) {
        this.module = module;
        this.executor = executor;
        this.presenter = presenter;
        this.navigation = navigation;
        this.scope = scope;
        this.theme = theme;
        this.palette = palette;
    }
}
