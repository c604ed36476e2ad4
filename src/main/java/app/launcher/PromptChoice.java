package app.launcher;

/** The user's answer to a prompt; NEUTRAL until one is chosen. */
public enum PromptChoice {
    POSITIVE,
    /**
     * Means no answer yet, as distinct from a declined prompt.
     */
    NEUTRAL,
    NEGATIVE
}
