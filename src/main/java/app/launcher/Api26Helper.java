package app.launcher;

/** Kind 1's helper from Android 8 on; it keeps the wrapper it serves. */
public final class Api26Helper {
    /**
     * Final: each helper serves one wrapper for its life.
     */
    public final TypedWrapper owner;

    public Api26Helper(TypedWrapper owner) {
        this.owner = owner;
    }
}
