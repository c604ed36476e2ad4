package app.launcher

/**
 * After a long stop the home screen comes back at its start: once the press handler has gone
 * home from the drawer or search, the home scroll returns to its beginning, and the wallpaper and
 * other scroll followers with it.
 */
class HomeResetJob(
    @JvmField val handler: HomePressHandler,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        HomeResetJob(handler, completion as Continuation<Any?>)

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        create(completion as Continuation<*>, receiver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume is rethrown before the scroll moves.
        if (result is FailureResult2) throw result.failure
        (handler.homeState as HomeModelImpl).scrollState.setProgress(0f)
        return Unit
    }
}
