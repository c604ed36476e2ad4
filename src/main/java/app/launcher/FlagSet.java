package app.launcher;

/** The set of onboarding steps the user completed, as the settings screen is handed it. */
public interface FlagSet {
}
