package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the weather on a timer: delayedAction waits delayMillis (or a fixed 30 seconds while
 * useFixedDelay is set), then run fetches the forecast for the query's place from locationSource
 * and keeps it in the store, where the home screen reads it.
 */
class ActionHost(
    // Read from Java by SuspendAction, as a source of places' forecasts.
    @JvmField val locationSource: Any,
    private val query: Query,
    private val store: WeatherStore,
    @JvmField val delayMillis: Long,
    @JvmField val useFixedDelay: Boolean,
) : PrinciplesRenderer {

    suspend fun run() {
        // The fetch runs on the IO dispatcher, so run may be called from the main thread.
        val forecast = withContext(Dispatchers.IO) { SuspendAction(this@ActionHost, query, null).invoke(this@ActionHost, null) }
        // The cast throws unless the fetch yields a LocalForecast, so nothing else reaches the
        // store.
        store.save(forecast as LocalForecast, true)
    }
}
