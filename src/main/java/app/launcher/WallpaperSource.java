package app.launcher;

/** Where the wallpaper comes from. A component the container resolves by type. */
public interface WallpaperSource {
}
