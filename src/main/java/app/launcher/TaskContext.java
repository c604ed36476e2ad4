package app.launcher;

/**
 * The context a scheduled task runs in: a set of elements, at most one per key. EmptyContext is the
 * one with nothing in it, a ContextElement is a context of one, ContextCombiner holds more.
 */
public interface TaskContext {
    /** Hands initial and each element in turn, from the oldest, to operation's invoke(acc, element). */
    Object fold(Object initial, SuspendFunction operation);

    /** The element under key, or null. */
    ContextElement get(ContextKey key);

    /** This context without the element under key. */
    TaskContext minusKey(ContextKey key);

    /** This context with context's elements added; an element of context replaces one under its key. */
    TaskContext plus(TaskContext context);
}
