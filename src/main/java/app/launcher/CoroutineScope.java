package app.launcher;

/**
 * The launcher's coroutine scope: a kotlinx-coroutines scope, so kotlinx's builders launch in it
 * and its context carries the job and dispatcher.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
