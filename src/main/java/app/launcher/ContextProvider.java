package app.launcher;

/** Holds the context a list source is made for. */
public final class ContextProvider {
    /**
     * It is held as an Object, so any kind of context fits.
     */
    public final Object context;

    public ContextProvider(Object context) {
        this.context = context;
    }
}
