package app.launcher;

/** Handles the work of a scope set up for a context. */
public interface ScopeHandler {
}
