package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Refreshes a details screen as it resumes after a change it asked for (a new icon or name): its
 * label, and its icon loaded again.
 */
class ResumeRefreshTask(
    @JvmField val fragment: AppDetailsFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        ResumeRefreshTask(fragment, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure the frame is resumed with is rethrown.
        if (result is FailureResult2) throw result.failure
        if (label == 0) {
            // Set before the refresh runs, so a resumption after a suspension only ends the frame.
            label = 1
            // The label is updated first, so it changes even if loading the icon throws. Both
            // touch views, so this must run on the main thread.
            val refresh: suspend () -> Unit = {
                val item = fragment.item
                fragment.labelView.text = item.label
                val icon = fragment.actionButton
                if (icon != null) {
                    // The cached icon is dropped so the changed one is fetched.
                    item.cachedDrawable = null
                    // Loaded with the host context. With no action button, the cached icon is
                    // kept.
                    icon.setImageDrawable(item.loadBadgedIcon(fragment.hostContext))
                }
            }
            if (refresh.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
