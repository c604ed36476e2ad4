package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Run by the survey tip's button: one survey pass of the controller, in the launching coroutine. */
class SurveySuspendBlock(
    @JvmField val controller: UsageBreakerSurveyController,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Started without interception, so the survey runs on the caller's thread until it first
        // suspends, and completion receives its outcome.
        val body: suspend () -> Unit = { controller.runSurvey() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
