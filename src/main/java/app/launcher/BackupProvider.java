package app.launcher;

/** A type a binding is also found under: what backs up and restores the launcher's data. */
public interface BackupProvider {
}
