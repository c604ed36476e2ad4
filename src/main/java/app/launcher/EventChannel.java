package app.launcher;

/** The channel the launcher's events are sent on. A component the container resolves by type. */
public interface EventChannel extends Channel {
}
