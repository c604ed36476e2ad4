package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The wallpaper list's tap handling: the activity a tapped wallpaper is previewed on. */
public final class WallpaperAdapter {
    /**
     * A tapped wallpaper is previewed on this activity, which is held for as long as the adapter
     * is.
     */
    public final WallpaperCollectionActivity activity;

    public WallpaperAdapter(WallpaperCollectionActivity activity) {
        this.activity = activity;
    }
}
