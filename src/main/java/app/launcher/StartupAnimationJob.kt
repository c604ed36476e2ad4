package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Brings the home screen in when it starts: its content fades in and grows from slightly smaller
 * to its size, in place of the system's own opening animation.
 */
class StartupAnimationJob(
    @JvmField val activity: BaseActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        StartupAnimationJob(activity, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure passed in on resume is rethrown instead of starting the animation.
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { animateIn() }
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun animateIn(): Any? {
        val root = activity.rootContainer
        // Hidden and shrunk before the first frame, so the content never shows at full size first.
        root.alpha = 0f
        root.scaleX = START_SCALE
        root.scaleY = START_SCALE
        // The platform's medium animation time, so the entrance matches system timing.
        val duration = activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        // Suspends until the animation ends. The end action does not run on cancel, so the
        // cancellation handler restores the view.
        suspendCancellableCoroutine<Unit> { cont ->
            val animator = root.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration)
                .withEndAction { cont.resume(Unit) }
            // A cancelled start (the activity going away) leaves the content fully shown.
            cont.invokeOnCancellation {
                animator.cancel()
                root.alpha = 1f
                root.scaleX = 1f
                root.scaleY = 1f
            }
            // Started only after the cancellation handler is set, so a cancel at any point leaves
            // the content shown.
            animator.start()
        }
        return Unit
    }

    private companion object {
        /**
         * The content starts at 90% of its size and grows to full.
         */
        const val START_SCALE = 0.9f
    }
}
