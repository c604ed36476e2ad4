package app.launcher;

/** Kind 1's helper before Android 8; it keeps the wrapper it serves. */
public final class LegacyHelper {
    /**
     * Final, so the helper stays tied to one wrapper.
     */
    public final TypedWrapper owner;

    public LegacyHelper(TypedWrapper owner) {
        this.owner = owner;
    }
}
