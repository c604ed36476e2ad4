package app.launcher;

/**
 * The part that follows notifications. One instance per container; the home screen
 * resolves it before building its UI.
 */
public final class NotificationComponent {
}
