package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs block each time the activity of scope starts and cancels it when the activity stops, until
 * the scope ends with the activity: the home screen collects its state only while it is seen.
 * A scope that follows no activity runs nothing.
 */
class LifecycleRepeatJob(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val block: Function2<*, *, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * A fresh frame for each invocation, so repeated runs share no state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        LifecycleRepeatJob(scope, block, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure resumed into this frame is rethrown before block can start.
        if (result is FailureResult2) throw result.failure
        // The body completes straight into this frame's completion.
        val body: suspend () -> Any? = { repeatWhileStarted() }
        // Runs the body now on this thread; if it suspends, the marker returned tells the caller.
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun repeatWhileStarted(): Any? {
        // With no started state to follow, the job ends at once.
        val started = AndroidUtils.startedState(scope) ?: return Unit
        // collectLatest cancels the running block as soon as the state turns to stopped.
        started.collectLatest { isStarted ->
            if (isStarted) coroutineScope { CoroutineBuilders.launch(this, null, block, 3).join() }
        }
        return Unit
    }
}
