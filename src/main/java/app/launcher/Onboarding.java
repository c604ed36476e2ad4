package app.launcher;

/** The steps a new user is taken through. A component the container resolves by type. */
public interface Onboarding {
}
