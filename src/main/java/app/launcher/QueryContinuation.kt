package app.launcher

import kotlin.coroutines.CoroutineContext

/** Hands a query's result to the coroutine waiting for it, should the query suspend. */
class QueryContinuation(private val delegate: kotlin.coroutines.Continuation<Any?>) :
    kotlin.coroutines.Continuation<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    /**
     * Passes success and failure alike straight to the waiting coroutine, on the thread that
     * resumes it.
     */
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
