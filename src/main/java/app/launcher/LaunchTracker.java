package app.launcher;

/** Records app launches. A component the root registry resolves by type. */
public interface LaunchTracker {
}
