package app.launcher

import dralalio.launcher.text.ClockStyle

/**
 * Applies a clock style on the main thread: a style other than the one in use is stored and the
 * clock's views are told; choosing the style in use changes nothing.
 */
class ClockStyleUpdater(val dataSource: ActionWrapper, val clockStyle: ClockStyle, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ClockStyleUpdater(dataSource, clockStyle, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? = invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Choosing the style in use returns false, with nothing written and no listener called.
        if (dataSource.clockStyle == clockStyle) return false
        dataSource.clockStyle = clockStyle
        // apply() stores asynchronously, so the cached style, set first, is what holds the new
        // value at once.
        dataSource.preferences.edit().putString(ActionWrapper.KEY_CLOCK_STYLE, clockStyle.name).apply()
        for (listener in dataSource.listeners) listener.run()
        return true
    }
}
