package app.launcher;

/**
 * The part that hosts widgets. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class WidgetComponent {
}
