package app.launcher;

/** Recomputes colours off the main thread in its scope; the subclass says which colours and how. */
public abstract class ColorTransformer {
    /**
     * The work runs in this scope, so it lasts no longer than the scope does.
     */
    public final kotlinx.coroutines.CoroutineScope scope;

    protected ColorTransformer(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** The transformed colours. */
    public abstract Object transform();
}
