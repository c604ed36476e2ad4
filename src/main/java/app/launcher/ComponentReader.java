package app.launcher;

/** Reads a component's state; ComponentBundle carries it. */
public interface ComponentReader {
}
