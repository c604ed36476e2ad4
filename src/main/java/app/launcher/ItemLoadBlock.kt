package app.launcher

import android.view.View
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The work a bound item view starts: its scope loads the holder's item into the view, with the
 * services it was given. Launched as a block, it takes its receiver and the frame waiting for it;
 * the continuation argument is unused at its start.
 */
class ItemLoadBlock(
    private val scope: ItemScope,
    private val holder: ItemHolder,
    private val view: View,
    private val extras: ExtraProvider?,
    private val binder: ItemBinder?,
    private val billing: BillingSource?,
    private val errors: ErrorSnackbar?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // The receiver is not read; the load runs as a suspend body that may pause.
        val body: suspend () -> Unit = { scope.load(holder, view, extras, binder, billing, errors) }
        // Runs up to the first suspension on the calling thread, then answers COROUTINE_SUSPENDED
        // if it paused, or else its result.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
