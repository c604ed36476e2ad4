package app.launcher

import kotlin.coroutines.CoroutineContext

/** Hands the result of a call that may suspend to the coroutine waiting for it. */
class ContinuationHandle(private val delegate: kotlin.coroutines.Continuation<Any?>) :
    kotlin.coroutines.Continuation<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    /**
     * The waiting coroutine gets the result unchanged, and its context is used as is.
     */
    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
