package dralalio.launcher.theming.wallpapers;

/** Where a wallpaper's image is under the collection's base, and its category (null for none). */
public final class WallpaperInfo {
    public final String path;
    public final String category;

    /**
     * Both are stored as given; category may be null.
     */
    public WallpaperInfo(String path, String category) {
        this.path = path;
        this.category = category;
    }
}
