package app.launcher;

/** A choice prompt's state: the onboarding steps it marks, its set-up and who takes a positive answer. */
public final class ChoiceState {
    /** The onboarding steps; an OnboardingManager. */
    public final Object manager;
    public final ChoiceSettings config;
    public final ActionFunction listener;

    public ChoiceState(Object manager, ChoiceSettings config, ActionFunction listener) {
        this.manager = manager;
        this.config = config;
        this.listener = listener;
    }

    /** Hands a positive answer on. */
    public void onChoice(ChoiceAction action) {
        // Delegates straight to listener, so a null listener throws NullPointerException; manager
        // and config are not consulted.
        this.listener.apply(action);
    }
}
