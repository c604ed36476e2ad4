package app.launcher;

/** The backend the launcher's data is synchronised with. A component the container resolves by type. */
public interface SyncBackend {
}
