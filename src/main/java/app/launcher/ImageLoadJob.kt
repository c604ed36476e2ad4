/*
 * A coroutine body that shows a ready drawable in its ImageView; invoke builds a fresh copy bound
 * to the given continuation and runs it straight through, with no suspension point.
 */
package app.launcher

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Shows a loaded picture in its view; the holder is the request it answers. */
class ImageLoadJob(val target: ImageView, val drawable: Drawable?, val holder: ImageTaskHolder,
                   completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        @Suppress("UNCHECKED_CAST")
        ImageLoadJob(target, drawable, holder, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as ImageLoadJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume is rethrown before the view is set.
        if (result is FailureResult2) throw result.failure
        target.setImageDrawable(drawable)
        return Unit
    }
}
