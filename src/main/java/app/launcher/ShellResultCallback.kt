package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands a shell job's result to the coroutine that waits for it. */
class ShellResultCallback(private val continuation: Continuation<ShellResult>) {
    /**
     * A continuation resumes once only; a second result throws IllegalStateException.
     */
    fun onResult(result: ShellResult) = continuation.resume(result)
}
