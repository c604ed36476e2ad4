package app.launcher;

/** How many answers a choice prompt takes; Companion is its companion object. */
public final class ChoiceLimits {
    /**
     * The single shared instance; the private constructor blocks any other.
     */
    public static final ChoiceLimits Companion = new ChoiceLimits();

    private ChoiceLimits() {
    }
}
