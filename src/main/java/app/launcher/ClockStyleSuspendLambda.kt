/*
 * Loads clock style data off the main thread and then applies it to the clock style on the main
 * thread. create copies the captured fields into a new instance, and invoke runs that copy.
 */
package app.launcher

import dralalio.launcher.text.ClockStyle

class ClockStyleSuspendLambda(val store: PromptResultEvent, val repository: DialogBuilder, val dataSource: ActionWrapper, val clockStyle: ClockStyle, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return ClockStyleSuspendLambda(store, repository, dataSource, clockStyle, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>, scope as CoroutineScope) as ClockStyleSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // This runs first, on the default dispatcher, so the main-thread update below sees the
        // data source after loading.
        withContext(Dispatchers.Default, ClockStyleLoader(store, repository, dataSource, null))
        withContext(Dispatchers.Main, ClockStyleUpdater(dataSource, clockStyle, null))
        return Unit
    }
}
