package app.launcher;

/** The key of the font scaling entry. */
public final class FontScaleKey {
    /**
     * The only instance; compared by identity.
     */
    public static final FontScaleKey INSTANCE = new FontScaleKey();

    private FontScaleKey() {
    }
}
