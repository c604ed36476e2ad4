package app.launcher;

/**
 * The part that handles app shortcuts. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class ShortcutComponent {
}
