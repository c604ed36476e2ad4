package app.launcher

import dralalio.launcher.text.ClockStyle

/**
 * Loads the clock style in use from the preferences, off the main thread, before a chosen style
 * is applied; the prompt and dialog it was chosen in are kept for the frame that follows.
 */
class ClockStyleLoader(val store: PromptResultEvent, val repository: DialogBuilder, val dataSource: ActionWrapper, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * A fresh instance for each start, carrying the same prompt, dialog and data source.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClockStyleLoader(store, repository, dataSource, completion as Continuation<Any?>)
    }

    // The load does not suspend, so it runs here whatever continuation it is given.
    override fun invoke(scope: Any?, completion: Any?): Any? = invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // With no stored style the name read is null, and ClockStyle.fromName decides what that
        // gives.
        val style = ClockStyle.fromName(dataSource.preferences.getString(ActionWrapper.KEY_CLOCK_STYLE, null))
        // Cached on the data source so the updater can compare a chosen style with the one in use.
        dataSource.clockStyle = style
        return style
    }
}
