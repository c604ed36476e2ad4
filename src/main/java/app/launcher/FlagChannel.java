package app.launcher;

/** Where onboarding flags are set; OnboardingManager is one. */
public interface FlagChannel {
}
