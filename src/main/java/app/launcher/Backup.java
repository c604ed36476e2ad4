package app.launcher;

/** Backs up and restores the launcher's data. A component the container resolves by type. */
public interface Backup {
}
