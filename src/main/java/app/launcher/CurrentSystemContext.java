package app.launcher;

/** The navigation controller of the component graph, picked by kind. */
public final class CurrentSystemContext {
    public final ContextModule module;
    public final ScopedProvider presenter;
    public final IndexedFactory indexes;
    /**
     * Selects which controller is used; this class only holds the value.
     */
    public final int kind;

    public CurrentSystemContext(ContextModule module, ScopedProvider presenter, IndexedFactory indexes, int kind) {
        this.module = module;
        this.presenter = presenter;
        this.indexes = indexes;
        this.kind = kind;
    }
}
