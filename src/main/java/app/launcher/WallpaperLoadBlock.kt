package app.launcher

import kotlin.coroutines.Continuation

/** A refresh of the repository, run when its delay is up. */
class WallpaperLoadBlock(private val repository: WallpaperRepository, completion: Continuation<*>?) {
    /**
     * Suspends until the repository's refresh returns; a failure passes to the caller.
     */
    suspend fun invoke() {
        repository.refresh()
    }
}
