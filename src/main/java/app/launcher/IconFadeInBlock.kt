package app.launcher

import android.widget.TextView
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Fades a preview's label in once the holder's result (the typeface or picture the label waits
 * for) is there, so the label never shows in the fallback look first.
 */
class IconFadeInBlock(
    @JvmField val source: AppListSource,
    @JvmField val label: TextView,
    @JvmField val easing: Easing,
    @JvmField val holder: BitmapHolder,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each run gets a fresh block over the same views, so no state is shared between runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        IconFadeInBlock(source, label, easing, holder, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume rethrows before any fade starts.
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { fadeIn() }
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun fadeIn(): Any? {
        holder.awaitResult()
        // Starts only once the result is there. Alpha goes from the label's current value to 1
        // over 200 ms.
        label.animate().alpha(1f).setInterpolator(easing).setDuration(FADE_MS).start()
        return Unit
    }

    companion object {
        const val FADE_MS = 200L
    }
}
