package app.launcher

import android.content.Context
import android.location.Location
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import java.lang.ref.WeakReference

/**
 * Finds the place to show the weather for. Both ways first wait for internet, as the place only
 * serves the forecast lookup, then pass the location checks: location off or not granted is the
 * user's to settle (ExpectedNoLocationException); no fix at all is a NoLocationException.
 */
class LocationRepository(
    private val context: Context,
    private val locator: LocationLocator,
    private val monitor: NetworkMonitor,
) {
    /** Asks for a fix as the screen behind contextRef does (the app's context once it is gone). */
    suspend fun requestLocation(contextRef: WeakReference<*>): Location =
        locate(contextRef.get() as? Context ?: context)

    /** The last fix the device holds. */
    suspend fun lastLocation(): Location = locate(context)

    /**
     * Both public ways end here; only the context differs, and it is the one the permission check
     * uses.
     */
    private suspend fun locate(context: Context): Location {
        // Order: internet first, then the checks, then the fix; no network delays the checks
        // rather than failing them.
        networkAvailabilityCoroutine(monitor)
        val provider = locationPermissionCoroutine(locator, context)
            ?: throw ExpectedNoLocationException("location is off or not granted", null)
        // A granted, enabled device may still hold no fix; that case is reported apart from the
        // user's settings.
        return provider.lastLocation() ?: throw NoLocationException("no location provider holds a fix", null)
    }
}
