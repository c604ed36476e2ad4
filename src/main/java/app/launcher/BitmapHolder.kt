package app.launcher

import kotlinx.coroutines.CompletableDeferred

/**
 * A page host's pending result (the picture it makes) beside the setting it belongs to;
 * awaitResult waits until the result is given.
 */
class BitmapHolder(@JvmField val setting: Any?) {
    @JvmField
    val result = CompletableDeferred<Any?>()

    /**
     * Suspends until result completes; an exceptional completion is rethrown here.
     */
    suspend fun awaitResult(): Any? = result.await()
}
