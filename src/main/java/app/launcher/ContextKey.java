package app.launcher;

/** Names one kind of element in a TaskContext; a context holds at most one element per key. */
public interface ContextKey {
}
