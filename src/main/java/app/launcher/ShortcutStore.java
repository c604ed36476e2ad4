package app.launcher;

/** The apps' shortcuts the launcher knows. A component the container resolves by type. */
public interface ShortcutStore {
}
