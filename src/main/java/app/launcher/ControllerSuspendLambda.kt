/*
 * Runs a controller's handler as a coroutine body. invoke builds a fresh instance through create
 * and runs the handler once, returning Unit.
 */
package app.launcher

class ControllerSuspendLambda(
    val controller: ControllerState,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return ControllerSuspendLambda(controller, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>, scope as CoroutineScope) as ControllerSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // This runs synchronously on whichever dispatcher started this coroutine, and nothing here
        // suspends.
        controller.handler.run()
        return Unit
    }
}
