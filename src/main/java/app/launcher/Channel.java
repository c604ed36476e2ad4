package app.launcher;

/** The channel the onboarding's flags change through. */
public interface Channel extends FlagChannel {
}
