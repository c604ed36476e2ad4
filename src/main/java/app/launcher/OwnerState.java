package app.launcher;

/** The owner's state saved across a suspension of processResult. */
public final class OwnerState {
    /**
     * Whatever processResult needs back on resume; it is untyped, so the reader casts it.
     */
    public Object value;
}
