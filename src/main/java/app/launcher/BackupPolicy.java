package app.launcher;

/** What backups hold. A component the root registry resolves by type. */
public interface BackupPolicy {
}
