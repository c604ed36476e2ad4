package app.launcher;

/** An element of a coroutine context. */
public interface ContextElement {
}
