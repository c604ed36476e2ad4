/*
 * A coroutine body whose invoke builds a fresh copy bound to the same holder and runs it.
 */
package app.launcher

/** Loads the holder's picture, then shows it in the holder's view. */
class FetchJob(val holder: ImageTaskHolder, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        @Suppress("UNCHECKED_CAST")
        FetchJob(holder, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as FetchJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure that arrives as the resume value is rethrown before the view is touched.
        if (result is FailureResult2) throw result.failure
        holder.target.setImageDrawable(holder.source.call())
        return Unit
    }
}
