package app.launcher;

/** A source of onboarding prompts: whether a type's prompt is due, and the prompt itself. */
public interface OnboardingListener {
    boolean isPromptEnabled(OnboardingType type);

    Prompt createPrompt(OnboardingType type, FilterHelper outer);
}
