package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;

/** The app's copy of the wallpaper collection, kept by its loader. */
public final class WallpaperStore {
    public final WallpaperLoader loader;

    public WallpaperStore(WallpaperLoader loader) {
        this.loader = loader;
    }

    /** The collection as last loaded; null until a load has succeeded. */
    public WallpaperCollectionManifest getManifest() {
        // Reads through to the loader, so the result can change between calls as loads finish.
        return loader.getManifest();
    }
}
