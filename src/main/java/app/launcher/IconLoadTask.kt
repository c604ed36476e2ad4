/*
 * Builds, through create, a copy of the task with a fresh completion; invoke starts that copy with
 * Unit. invokeSuspend rethrows a failure result, then starts the load once, tracked by label. The
 * load takes the fragment's item icon, made with the fragment's hostContext, and sets it on
 * iconView.
 */
package app.launcher

import android.widget.ImageView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads a details screen's item icon, badged for its profile, into the header's icon view. */
class IconLoadTask(
    @JvmField val iconView: ImageView,
    @JvmField val fragment: AppDetailsFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // 0 before the load starts, 1 once it has.
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        IconLoadTask(iconView, fragment, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (result is FailureResult2) throw result.failure
        if (label == 0) {
            label = 1
            val load: suspend () -> Unit = {
                iconView.setImageDrawable(fragment.item.loadBadgedIcon(fragment.hostContext))
            }
            // If the load suspends, COROUTINE_SUSPENDED goes up to the caller. Because label is
            // already 1, resuming with the load's result skips the load and returns Unit.
            if (load.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
