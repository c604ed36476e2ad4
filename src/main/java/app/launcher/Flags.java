package app.launcher;

/** Player mode flags. */
public final class Flags {
    /**
     * 0, no bit set.
     */
    public static final int DEFAULT_MODE = 0;

    private Flags() {
    }
}
