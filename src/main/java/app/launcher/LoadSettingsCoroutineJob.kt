/*
 * Wraps the suspend function loadSettings as a two-argument coroutine block for one settings
 * activity. invoke makes a fresh copy bound to the caller's continuation and runs it.
 * invokeSuspend starts the load once, and a later resume ends the block with Unit.
 */
package app.launcher

import dralalio.launcher.settings.SettingsActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The settings screen's load on start: runs loadSettings for the activity, resumed if it waits. */
class LoadSettingsCoroutine(val activity: SettingsActivity, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // 0 before the load started, 1 once it runs.
    private var label = 0

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        @Suppress("UNCHECKED_CAST")
        LoadSettingsCoroutine(activity, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as LoadSettingsCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A resume that carries a failure rethrows it here.
        if (result is FailureResult2) throw result.failure
        if (label == 0) {
            // The label is set before the start so that, when loadSettings suspends and later
            // resumes this block, the load is not started a second time.
            label = 1
            val load: suspend (SettingsActivity) -> Unit = ::loadSettings
            if (load.startCoroutineUninterceptedOrReturn(activity, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
