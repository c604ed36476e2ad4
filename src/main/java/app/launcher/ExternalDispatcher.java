package app.launcher;

/** The thread outside the player that messages are delivered on. */
public interface ExternalDispatcher {
}
