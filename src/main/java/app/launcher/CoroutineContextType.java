package app.launcher;

/** An event about a coroutine context that a callback is told of. */
public interface CoroutineContextType {
}
