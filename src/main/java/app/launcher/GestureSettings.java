package app.launcher;

/** The home screen's gestures. A component the container resolves by type. */
public interface GestureSettings {
}
