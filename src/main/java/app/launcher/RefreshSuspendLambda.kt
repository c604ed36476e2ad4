/*
 * Coroutine body that refreshes the store's source once when invoked. create copies the captured
 * store into a new instance, and invoke then runs it.
 */
package app.launcher

class RefreshSuspendLambda(val store: RefreshStore, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return RefreshSuspendLambda(store, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>, scope as CoroutineScope) as RefreshSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        (store.source as RefreshSourceImpl).refresh()
        return Unit
    }
}
