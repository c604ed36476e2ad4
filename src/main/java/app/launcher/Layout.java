package app.launcher;

/** The home screen's layout. A component the container resolves by type. */
public interface Layout {
}
