package app.launcher;

/** The context of one of the launcher's coroutines: a Kotlin coroutine context. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
