package app.launcher;

/** Writes message and group fields (ViewParcelWriter's writeMessage, writeGroup). */
public interface FieldWriter {
}
