package app.launcher;

/** Shows the launcher's notices to the user. */
public interface Notifier {
}
