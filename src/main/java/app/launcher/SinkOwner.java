package app.launcher;

/** Owns where results go; a Sink is one. */
public interface SinkOwner {
}
