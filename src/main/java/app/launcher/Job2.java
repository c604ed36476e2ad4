package app.launcher;

/** An upload job: factory holds the builder of what it uploads. */
public final class Job2 {
    public final Holder2 factory;

    /**
     * The factory is kept as given and is neither checked nor copied.
     */
    public Job2(Holder2 factory) {
        this.factory = factory;
    }
}
