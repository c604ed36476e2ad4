package app.launcher;

/** Whether the first-run onboarding still has to run; OnboardingStateImpl is the one in use. */
public interface OnboardingState {
}
