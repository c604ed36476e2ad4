package app.launcher;

/** Keeps the launcher's data up to date. A component the container resolves by type. */
public interface Updater {
}
