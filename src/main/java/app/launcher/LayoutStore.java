package app.launcher;

/** Where the home screen's layout is kept. A component the container resolves by type. */
public interface LayoutStore {
}
