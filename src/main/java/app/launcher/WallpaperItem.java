package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;

/** A wallpaper of the collection, with the base URL its images are under. */
public final class WallpaperItem {
    public final WallpaperCollectionManifest.Entry wallpaper;
    public final String source;

    public WallpaperItem(WallpaperCollectionManifest.Entry wallpaper, String source) {
        this.wallpaper = wallpaper;
        this.source = source;
    }

    public String thumbnailUrl() {
        return source + wallpaper.thumbnail;
    }

    public String imageUrl() {
        return source + wallpaper.image;
    }
}
