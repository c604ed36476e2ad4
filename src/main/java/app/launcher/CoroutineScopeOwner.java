package app.launcher;

/**
 * An owner of entries that its screens take in turn (see ScopeOwnerImpl).
 */
public interface CoroutineScopeOwner {
}
