package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the launcher's suspending blocks as kotlinx coroutines. */
object CoroutineBuilders {
    /**
     * Launches block in scope and returns its job. Bit 0 of flags means no context was given,
     * so the scope's own is used; bit 1 stands for the default start, the only one offered. The
     * block gets the new coroutine's scope as its receiver and a frame of the launcher's kind as
     * its completion, which hands the outcome on to the coroutine.
     */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        block: app.launcher.Function2<*, *, *>,
        flags: Int
    ): Job {
        // Blocks take their receiver and completion untyped, as the launcher's frames do.
        @Suppress("UNCHECKED_CAST")
        val body = block as app.launcher.Function2<Any?, Any?, Any?>
        // Bit 0 wins over a given context: with flags 1 or 3 the coroutine runs on the scope's
        // context alone, even when context is not null. No other bit is read.
        val added = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(added) {
            val receiver = LaunchedScope(coroutineContext)
            // If the block returns a value, the coroutine finishes with it at once. If it returns
            // the suspended marker, the coroutine waits until TopFrame resumes cont.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.invoke(receiver, TopFrame(cont)) }
        }
    }

    /**
     * Runs block on context and hands its result to the caller's continuation, as kotlinx's
     * withContext does; the block gets the new scope and a frame of the launcher's kind.
     */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: app.launcher.Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as app.launcher.Function2<Any?, Any?, Any?>
        return kotlinx.coroutines.withContext(context) {
            val receiver = LaunchedScope(coroutineContext)
            // Same handoff as in launch. withContext answers whatever the block completes with,
            // through either path.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.invoke(receiver, TopFrame(cont)) }
        }
    }

    /**
     * Wraps the new coroutine's own context, so the receiver carries that coroutine's job but has
     * the launcher's scope type.
     */
    private class LaunchedScope(override val coroutineContext: CoroutineContext) : CoroutineScope

    // The outermost frame: passes the block's outcome, or its FailureResult2, on unchanged, and
    // Continuation.resume then resumes the kotlinx coroutine with it.
    internal class TopFrame(coroutine: kotlin.coroutines.Continuation<Any?>) : Continuation<Any?>(coroutine) {
        override fun invokeSuspend(result: Any?): Any? = result
    }
}
