package app.launcher;

/** Sends the user's feedback. A component the container resolves by type. */
public interface Feedback {
}
