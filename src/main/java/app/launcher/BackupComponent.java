package app.launcher;

/**
 * The part that backs up and restores the layout. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class BackupComponent {
}
