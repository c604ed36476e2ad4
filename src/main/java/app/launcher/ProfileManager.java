package app.launcher;

/** The device's user profiles. A component the container resolves by type. */
public interface ProfileManager {
}
