package app.launcher

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A resumable frame of the launcher's coroutines. Resumed with a value, or with a FailureResult2
 * for a failure, it runs invokeSuspend and hands the outcome on to its completion; an outcome of
 * Kotlin's suspended marker means the frame waits and is resumed again later. Being a Kotlin
 * continuation, kotlinx-coroutines can resume a frame, and a kotlinx coroutine can complete one.
 */
abstract class Continuation<in T>(@JvmField val completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.Continuation<T> {

    // The context is the one of the coroutine the frame belongs to, found at the chain's end.
    override val context: kotlin.coroutines.CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the frame's body with the value it was resumed with; a mapping frame names it mapValue. */
    open fun invokeSuspend(result: Any?): Any? = mapValue(result)

    /**
     * A frame that overrides neither body fails when it is first resumed.
     */
    open fun mapValue(value: Any?): Any? = throw AbstractMethodError("${javaClass.name} has no body")

    final override fun resumeWith(result: Result<T>) {
        val failure = result.exceptionOrNull()
        // A success comes through unwrapped, so invokeSuspend sees the plain value; a failure
        // comes as a FailureResult2.
        resume(if (failure != null) FailureResult2(failure) else result.getOrNull())
    }

    /**
     * Runs this frame and, as each one finishes, the frames that wait on it, in a loop rather than
     * by recursion so a deep chain does not grow the stack. A thrown exception becomes the
     * FailureResult2 the next frame receives.
     */
    fun resume(value: Any?) {
        var frame: Continuation<*> = this
        var outcome = value
        while (true) {
            outcome = try {
                val returned = frame.invokeSuspend(outcome)
                // The frame waits. Its later resume restarts the loop from that frame, so nothing
                // reaches its completion now.
                if (returned === COROUTINE_SUSPENDED) return
                returned
            } catch (e: Throwable) {
                FailureResult2(e)
            }
            when (val next = frame.completion) {
                is Continuation<*> -> frame = next
                null -> {
                    // A frame without a completion is the top one: a failure goes back to whoever
                    // resumed it instead of being dropped.
                    if (outcome is FailureResult2) throw outcome.failure
                    return
                }
                else -> {
                    // A completion outside this runtime, such as a kotlinx coroutine, gets a
                    // Kotlin Result and runs on its own; the loop ends here.
                    next.resumeWith(
                        if (outcome is FailureResult2) Result.failure(outcome.failure) else Result.success(outcome)
                    )
                    return
                }
            }
        }
    }
}
