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
    // An animator that has not started sends no end, so waiting on it would never resume.
    if (!isStarted) return
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removed so that a later run of the same animator does not call it again.
                animation.removeListener(this)
                // The isActive check skips a continuation that was already cancelled or resumed.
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

/** Starts this view animation and suspends until it ends; cancelling the caller cancels it. */
suspend fun android.view.ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine<Unit> { cont ->
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setListener(null)
                if (cont.isActive) cont.resume(Unit)
            }
        })
        cont.invokeOnCancellation { cancel() }
        // Started only after the listener and cancel hook are set, so an end that comes at once is
        // not missed.
        start()
    }
}
