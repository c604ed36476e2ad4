/*
 * Coroutine body that starts the wallpaper load of the store's loader.
 */
package app.launcher

class WallpaperSuspendLambda(private val store: WallpaperStore) {
    suspend fun invoke() {

        (store.loader as WallpaperLoader).load()
    }
}
