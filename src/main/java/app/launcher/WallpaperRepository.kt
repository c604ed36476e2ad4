package app.launcher

/** Keeps the app's wallpaper store fresh: each refresh loads the collection again. */
class WallpaperRepository(val store: WallpaperStore) {
    suspend fun refresh() {
        // Each refresh uses a new lambda, so no state carries over between refreshes.
        WallpaperSuspendLambda(store).invoke()
    }
}
