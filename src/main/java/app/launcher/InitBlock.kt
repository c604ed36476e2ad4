package app.launcher

/** The settings view model's start, run in its view scope once every field is set: it marks it ready. */
class InitBlock(val viewModel: SettingsViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        @Suppress("UNCHECKED_CAST")
        InitBlock(viewModel, completion as Continuation<Any?>)

    /**
     * Each call builds a fresh InitBlock for the given completion and runs it at once.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as InitBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure result handed back in is rethrown here, so a failed start never marks the view
        // model ready.
        if (result is FailureResult2) throw result.failure
        viewModel.ready = true
        return Unit
    }
}
