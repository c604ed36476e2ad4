package app.launcher;

/** What a prompt's buttons report their taps to. */
public final class PromptHost {
    /**
     * Holds only the settings provider; the host keeps no other state.
     */
    public final ExtraProvider settings;

    public PromptHost(ExtraProvider settings) {
        this.settings = settings;
    }
}
