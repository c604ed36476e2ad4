package app.launcher

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler

/** Gives the device's location from the fixes the enabled providers already hold. */
class LocationProvider(
    val context: Context,
    listener: Any?,
    intervalMillis: Long,
    handler: Handler,
    mode: ProviderMode,
) {
    /** The newest fix any enabled provider already holds; null when none has one. */
    fun lastLocation(): Location? {
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        return manager.getProviders(true)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    companion object {
        /** A fix every 15 minutes is enough for a weather forecast. */
        @JvmField
        val DEFAULT_CONFIG: Long = 15 * 60 * 1000L
    }
}
