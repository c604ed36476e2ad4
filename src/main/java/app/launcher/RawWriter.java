package app.launcher;

/** Supplies a value, resolved when first asked for. */
public interface RawWriter {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object get();
}
