package app.launcher

/** A bound row's work, run in the row's scope: it shows the row in the holder that shows it. */
class BindCoroutine(val item: BaseBindingItem, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * A fresh instance per start, keeping the same item; the value passed in is ignored.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        @Suppress("UNCHECKED_CAST")
        BindCoroutine(item, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as BindCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume rethrows its failure rather than binding.
        if (result is FailureResult2) throw result.failure
        item.binder.update(item)
        return Unit
    }
}
