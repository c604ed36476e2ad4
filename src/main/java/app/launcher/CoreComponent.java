package app.launcher;

/**
 * The launcher's core part. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class CoreComponent {
}
