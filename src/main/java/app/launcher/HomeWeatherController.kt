package app.launcher

import android.content.Context
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weather controller the container holds: failures are told in a short message, and a
 * refresh loads the forecast for the device's last fix again and keeps it.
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun refresh() {
        scope.launch {
            try {
                val location = repository.lastLocation()
                store.save(withContext(Dispatchers.IO) { location(location) }, true)
            } catch (e: Exception) {
                errorHandler.onError(e, context.getString(R.string.weather_refresh_failed))
            }
        }
    }
}
