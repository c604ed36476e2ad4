package app.launcher;

/** The folders on the home screen. A component the container resolves by type. */
public interface FolderStore {
}
