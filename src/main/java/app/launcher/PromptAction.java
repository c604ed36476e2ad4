package app.launcher;

/** What an onboarding prompt's button does: the kind of action, for the manager that made it. */
public class PromptAction {
    /**
     * Null for actions made without a manager, as PromptMapper makes them.
     */
    public final OnboardingManager manager;
    public final int kind;

    public PromptAction(OnboardingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
