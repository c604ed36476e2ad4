/*
 * Suspending extension that loads the activity's wallpaper collections, passing itself as
 * argument.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

internal suspend fun WallpaperCollectionActivity.WallpaperCollectionContinuation(): Unit {
  this.loadWallpaperCollections(this)
}
