package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until this started animator ends (at once if it is not running); cancelling the
 * caller cancels the animator.
 */
suspend fun Animator.awaitEnd() {
    if (!isStarted) return
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        addListener(listener)
        cont.invokeOnCancellation {
            removeListener(listener)
            cancel()
        }
    }
}

/** Suspends until this animator has run to its end; see [awaitEnd]. */
suspend fun Animator.awaitAnimator() = awaitEnd()
