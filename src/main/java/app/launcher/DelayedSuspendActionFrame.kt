/*
 * Runs the event's DelayedSuspendAction as a coroutine frame. invoke builds a fresh frame for each
 * call, and invokeSuspend runs the body once, returning Unit when it completes.
 */
package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs an event's delayed perform as a coroutine body: the pause, then the event's effect.
 */
class DelayedSuspendAction(
    @JvmField val event: PrefsEvent,
    completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * It is 0 before the body starts and 1 after it. A resume at 1 goes straight to returning
     * Unit, so the body never runs twice.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        DelayedSuspendAction(event, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, scope).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A resume that carries a failed result rethrows the body's failure instead of finishing
        // normally.
        if (result is FailureResult2) throw result.failure
        if (label == 0) {
            label = 1
            val body: suspend () -> Unit = { event.DelayedSuspendAction() }
            if (body.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
