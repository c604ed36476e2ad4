package app.launcher;

/** A host's set-up state, as its factory receives it. */
public interface HostState {
}
