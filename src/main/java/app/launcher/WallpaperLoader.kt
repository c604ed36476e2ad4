package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the wallpaper collection's manifest from the wallpaper server, off the main thread. A
 * failed load keeps the manifest of the last good one and tells why in [error].
 */
class WallpaperLoader(private val repository: shared.WallpaperRepository) {
    /** The loader of a picker's next step: loads from the picker's repository. */
    constructor(holder: ItemsHolder, previous: WallpaperLoader?, step: Int) : this(holder.repository)

    /**
     * Volatile because it is written on an IO thread and read from others.
     */
    @Volatile
    var manifest: WallpaperCollectionManifest? = null
        private set

    @Volatile
    var error: ServerConnectionException? = null
        private set

    suspend fun load() {
        withContext(Dispatchers.IO) {
            try {
                // Assigned only on success, so a failed load keeps the last good manifest.
                manifest = repository.loadManifest()
                // Cleared only after a good load.
                error = null
            } catch (e: ServerConnectionException) {
                // Other exceptions leave load with both fields unchanged.
                error = e
            }
        }
    }
}
