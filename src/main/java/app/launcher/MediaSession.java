package app.launcher;

/** The media session the home screen controls. A component the container resolves by type. */
public interface MediaSession {
}
