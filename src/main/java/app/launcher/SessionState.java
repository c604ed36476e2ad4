package app.launcher;

/** The state of the user's session the onboarding reads. */
public interface SessionState {
}
