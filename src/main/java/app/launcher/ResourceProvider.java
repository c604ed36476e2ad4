package app.launcher;

/** The resources a settings page shows. A component the container resolves by type. */
public interface ResourceProvider {
}
