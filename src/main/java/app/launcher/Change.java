package app.launcher;

/** One change recorded in a registry. */
public interface Change {
}
