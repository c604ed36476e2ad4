package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Searches again for the query in progress and publishes the results. */
class ResultsReloadJob(
    @JvmField val resultsModel: ResultsModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // 0 before the load starts, 1 once it has.
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        ResultsReloadJob(resultsModel, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure the frame is resumed with is rethrown.
        if (result is FailureResult2) throw result.failure
        if (label == 0) {
            // Set before the load starts, so the resumption after a suspended load ends the frame
            // instead of loading twice.
            label = 1
            val load: suspend () -> Unit = { resultsModel.load() }
            // A load that waits resumes this frame, which then ends.
            if (load.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
