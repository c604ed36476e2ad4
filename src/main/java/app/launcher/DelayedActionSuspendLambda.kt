/*
 * Schedules a wallpaper load for the repository after 60,000 ms, one minute.
 */
package app.launcher

class DelayedActionSuspendLambda(private val repository: WallpaperRepository) {
    suspend fun invoke() {

        CoroutineLauncher.runDelayed(1L * 60 * 1000L, WallpaperLoadBlock(repository, null))
    }
}
