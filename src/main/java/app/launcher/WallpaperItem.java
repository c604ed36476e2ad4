package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest;

/** A wallpaper of the collection, with the base URL its images are under. */
public final class WallpaperItem {
    public final WallpaperCollectionManifest.Entry wallpaper;
    public final String source;
    /** The image's path as the loader keys it; the collection lists no categories. */
    public final dralalio.launcher.theming.wallpapers.WallpaperInfo info;
    /** Which size of the image is shown; the collection serves one. */
    public final int variant;

    public WallpaperItem(WallpaperCollectionManifest.Entry wallpaper, String source) {
        this.wallpaper = wallpaper;
        this.source = source;
        // The loader keys the image by its path alone, without the base URL. The category is null.
        this.info = new dralalio.launcher.theming.wallpapers.WallpaperInfo(wallpaper.image, null);
        this.variant = 0;
    }

    public String thumbnailUrl() {
        // This is plain concatenation, so a slash must sit between the parts: "base/" + "a.jpg"
        // gives "base/a.jpg".
        return source + wallpaper.thumbnail;
    }

    public String imageUrl() {
        return source + wallpaper.image;
    }
}
