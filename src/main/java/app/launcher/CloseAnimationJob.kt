package app.launcher

import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.ui.CloseAppAnimationView
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Answers the system's close-app request of a swipe home: once the view is laid out, the app's
 * icon is recorded into the view and its place sent back through the request's callback, so the
 * system shrinks the window onto it. The view stays until the system reports the animation done,
 * or a timeout if it never does.
 */
class CloseAnimationJob(
    @JvmField val view: CloseAppAnimationView,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        CloseAnimationJob(view, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption result is rethrown instead of starting the animation.
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { animate() }
        // Runs the body on this thread until it first suspends, returning either the suspension
        // marker or its result.
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun animate(): Any? {
        try {
            // Before layout the width and height are zero, which would put the icon in the wrong
            // place.
            awaitLayout()
            // Until the app's item on the home screen can be looked up, the icon lands in the
            // middle of the screen.
            val size = view.resources.getDimensionPixelSize(R.dimen.default_app_icon_size)
            // A 1080 by 2340 view with a 192-pixel icon gives left 444 and top 1074.
            val left = (view.width - size) / 2f
            val top = (view.height - size) / 2f
            view.iconBounds.set(left, top, left + size, top + size)
            recordIcon(size)
            view.invalidate()
            // With no reply sent, the system never reports back, so there is nothing to wait for.
            // The timeout bounds a finish that never arrives.
            if (reply()) withTimeoutOrNull(FINISH_TIMEOUT_MS) { awaitFinish() }
        } finally {
            // In finally, so the view is stopped on cancellation, timeout or error as well.
            view.stopAnimation()
        }
        return Unit
    }

    private suspend fun awaitLayout() {
        // Already laid out with no layout pending, the size is final and there is no need to wait.
        if (view.isLaidOut && !view.isLayoutRequested) return
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                    // Removed on the first call, so a later layout cannot resume the continuation
                    // a second time.
                    v.removeOnLayoutChangeListener(this)
                    cont.resume(Unit)
                }
            }
            view.addOnLayoutChangeListener(listener)
            // A cancelled wait leaves no listener on the view.
            cont.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        }
    }

    // An app that cannot be found keeps the empty picture HomeActivity recorded.
    private fun recordIcon(size: Int) {
        val icon = try {
            view.context.packageManager.getActivityIcon(view.request.key.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            return
        }
        // The icon is recorded at size by size pixels and fills the whole picture.
        val canvas = view.picture.beginRecording(size, size)
        icon.setBounds(0, 0, size, size)
        icon.draw(canvas)
        view.picture.endRecording()
    }

    // Run by the finish callback the system sends back when its animation is done.
    private var onFinish: (() -> Unit)? = null

    /** Sends the icon's place, in window terms, to the system; false when it cannot be reached. */
    private fun reply(): Boolean {
        val callback = view.request.callback
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val position = RectF(view.iconBounds)
        // iconBounds is in the view's own coordinates. Offsetting by the view's place in its
        // window gives window coordinates.
        position.offset(location[0].toFloat(), location[1].toFloat())
        // The system's finish message arrives on the main thread and runs whatever awaitFinish
        // set.
        val handler = Handler(Looper.getMainLooper(), Handler.Callback { onFinish?.invoke(); true })
        val finish = Message.obtain()
        finish.replyTo = Messenger(handler)
        val message = Message.obtain()
        // The reply keeps the request's what and arguments; its data is replaced just below.
        message.copyFrom(callback)
        message.data = Bundle().apply {
            putParcelable(EXTRA_ICON_POSITION, position)
            putParcelable(EXTRA_FINISH_CALLBACK, finish)
        }
        return try {
            callback.replyTo.send(message)
            true
        } catch (e: RemoteException) {
            false
        }
    }

    private suspend fun awaitFinish() = suspendCancellableCoroutine<Unit> { cont ->
        onFinish = { if (cont.isActive) cont.resume(Unit) }
        cont.invokeOnCancellation { onFinish = null }
    }

    companion object {
        const val EXTRA_ICON_POSITION = "gesture_nav_contract_icon_position"
        const val EXTRA_FINISH_CALLBACK = "gesture_nav_contract_finish_callback"
        /** How long the view waits for the system to report the animation done. */
        const val FINISH_TIMEOUT_MS = 2000L
    }
}
