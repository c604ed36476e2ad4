package app.launcher

import kotlinx.coroutines.CompletableDeferred

/**
 * Shows the launcher's dialogs one request at a time and waits until each is closed. The
 * request shown is published in [shown], where the screen that draws dialogs picks it up; it
 * calls [close] when the user leaves it, which ends the wait.
 */
class AppDatabase {
    /** The request being shown, or null while none is. */
    val shown = ObservableValue(null)
    private var closed: CompletableDeferred<Unit>? = null

    suspend fun dispatch(request: Any) = show(request)

    suspend fun resolveEntry(request: Any) = show(request)

    fun close() {
        shown.value = null
        closed?.complete(Unit)
    }

    private suspend fun show(request: Any) {
        val done = CompletableDeferred<Unit>()
        closed = done
        shown.value = request
        done.await()
    }
}
