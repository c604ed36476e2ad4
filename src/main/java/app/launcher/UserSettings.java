package app.launcher;

/** The user's launcher settings, as the container hands them to controllers. A component the container resolves by type. */
public interface UserSettings {
}
