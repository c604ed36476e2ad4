package app.launcher;

/** A payload provided once: state is UNSET until then, and pending is who waits for it. */
public final class ProvidedState {
    /**
     * A private marker, so a null payload can be told apart from no payload yet.
     */
    public static final Object UNSET = new Object();

    public Object state = UNSET;
    public ProviderListener pending;

    public ProvidedState(ProviderListener pending) {
        this.pending = pending;
    }
}
