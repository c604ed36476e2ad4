package app.launcher;

/** A prompt's button action made without an onboarding manager; the kind says what it does. */
public final class PromptMapper extends PromptAction {
    public PromptMapper(int kind) {
        // No manager here, so code reading manager must allow for null.
        super(null, kind);
    }
}
