package app.launcher;

/** Whether the pro features (the launcher button, the usage breaker) may be used: a held licence. */
public final class ProFeatures {
    public final boolean enabled;

    /**
     * Fixed once made; a change of licence needs a new instance.
     */
    public ProFeatures(boolean enabled) {
        this.enabled = enabled;
    }
}
