package app.launcher;

/** Restores the launcher from a backup file; RestoreManagerImpl is the one in use. */
public interface RestoreManager {
}
