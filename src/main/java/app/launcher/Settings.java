package app.launcher;

/**
 * The launcher's settings as a component: the notification listener resolves it from the
 * dependency container. Its members come with the callers that read them.
 */
public final class Settings {
}
