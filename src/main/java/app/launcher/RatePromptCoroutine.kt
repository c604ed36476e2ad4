package app.launcher

/** Shows the rate prompt in the settings' details panel; it stays until the user answers it. */
class RatePromptCoroutine(val state: SettingsState, val details: DetailsHost, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        @Suppress("UNCHECKED_CAST")
        RatePromptCoroutine(state, details, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as RatePromptCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failure handed in is rethrown before any state changes.
        if (result is FailureResult2) throw result.failure
        // This never suspends; each run sets the host and returns Unit.
        state.ratePromptHost.value = details
        return Unit
    }
}
