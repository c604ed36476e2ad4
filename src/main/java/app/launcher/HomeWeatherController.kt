package app.launcher

import android.content.Context
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The weather controller the container holds: failures are told in a short message, and a
 * refresh loads the forecast for the place kept (WeatherLoader finds it, the coordinates sheet
 * sets it) again and keeps it.
 */
class HomeWeatherController(
    context: Context,
    tracker: ForecastCache,
    repository: LocationRepository,
    store: WeatherStore,
    client: ForecastClient,
) : WeatherController(
    context, tracker, repository,
    WeatherErrorHandler { _, message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() },
    store, client,
) {
    // SupervisorJob keeps one failed refresh from cancelling the scope for later ones; Main is
    // where the Toast shows.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun refresh() {
        // No place yet: the weather-location dialog sets one.
        val place = store.place() ?: return
        scope.launch {
            // Failures are caught inside the launch, so they become the short message and do not
            // reach the scope.
            try {
                ActionHost(WeatherRepository(client), Query(place), store, 0L, false).run()
            } catch (e: Exception) {
                errorHandler.onError(e, context.getString(R.string.weather_refresh_failed))
            }
        }
    }
}
