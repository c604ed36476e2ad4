package app.launcher

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Fills a preview row: the label at once, then the icon once it is loaded; the action area shows
 * only with the icon, so a half-loaded row has nothing to tap.
 */
class IconLabelBlock(
    @JvmField val actionArea: View?,
    @JvmField val icon: SuspendFunction,
    @JvmField val row: View,
    @JvmField val iconView: ImageView,
    @JvmField val labelView: TextView,
    @JvmField val text: CharSequence?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        IconLabelBlock(actionArea, icon, row, iconView, labelView, text, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (result is FailureResult2) throw result.failure
        val body: suspend () -> Any? = { fill() }
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }

    private suspend fun fill(): Any? {
        // The label shows first, so the row can be read while the icon loads.
        labelView.text = text
        // INVISIBLE, not GONE, keeps the area's space, so the row does not shift when it shows. If
        // loadIcon throws, the area stays hidden.
        actionArea?.visibility = View.INVISIBLE
        // Icon must be a ContinuationLambda, else this throws ClassCastException.
        iconView.setImageDrawable((icon as ContinuationLambda).loadIcon(row.context))
        actionArea?.visibility = View.VISIBLE
        return Unit
    }
}
