package app.launcher

import android.content.Context
import android.location.LocationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Whether any location provider is enabled and usable; it touches the system service, so it runs
 * off the main thread. The completion slot is unused (the block is started fresh each time).
 */
class LocationCheckBlock(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // No LocationManager counts as no usable provider.
        val manager = context.getSystemService(LocationManager::class.java) ?: return false
        // The passive provider only relays other providers' fixes, so it alone does not count.
        return manager.getProviders(true).any { it != LocationManager.PASSIVE_PROVIDER }
    }
}
