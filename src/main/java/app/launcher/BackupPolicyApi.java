package app.launcher;

/** The further lookup type of the BackupPolicy binding. */
public interface BackupPolicyApi {
}
