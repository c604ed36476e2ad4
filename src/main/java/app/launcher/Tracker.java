package app.launcher;

/** Records the launcher's usage events. */
public interface Tracker {
}
