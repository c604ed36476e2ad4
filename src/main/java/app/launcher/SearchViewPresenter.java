package app.launcher;

/**
 * A consumer of the component graph, picked by kind. Both presenter slots are handed the
 * component's one scoped presenter.
 */
public final class SearchViewPresenter {
    public final ScopedProvider scope;
    public final ScopedProvider executor;
    public final CurrentSystemContext navigation;
    public final ScopedProvider presenter;
    public final ScopedProvider theme;
    /**
     * kind selects which consumer this is. The providers are the same whatever the kind.
     */
    public final int kind;

    /**
     * Every argument is stored as given. Nothing is resolved here.
     */
    public SearchViewPresenter(ScopedProvider scope, ScopedProvider executor, CurrentSystemContext navigation,
            ScopedProvider presenter, ScopedProvider theme, int kind) {
        this.scope = scope;
        this.executor = executor;
        this.navigation = navigation;
        this.presenter = presenter;
        this.theme = theme;
        this.kind = kind;
    }
}
