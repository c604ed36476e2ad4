package app.launcher

import kotlinx.coroutines.flow.MutableStateFlow

/** Updates of state flows. */
object FlowUtils {
    /**
     * Sets the flow to function's result for its current value. When another writer changes the
     * value in between, the function runs again on the newer one, so no update is lost.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(state: MutableStateFlow<*>, function: kotlin.Function1<*, *>) {
        // Callers pass their flows and functions untyped; the function takes and gives the value.
        val flow = state as MutableStateFlow<Any?>
        // May run more than once under contention, so the function should do nothing but compute
        // the value.
        val next = function as kotlin.Function1<Any?, Any?>
        while (true) {
            val current = flow.value
            // Sets only if the value still equals the one read; otherwise another writer won and
            // the loop reads again.
            if (flow.compareAndSet(current, next.invoke(current))) return
        }
    }
}
