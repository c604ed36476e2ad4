package app.launcher;

/** A tap on one of a prompt's buttons. */
public final class PromptClickEvent extends PromptResultEvent {
    /**
     * Carries only the activity; label stays null until a choice is made.
     */
    public PromptClickEvent(BaseActivity activity) {
        super(activity);
    }
}
