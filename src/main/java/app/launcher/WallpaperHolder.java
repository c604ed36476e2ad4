package app.launcher;

import android.widget.ImageView;

/** A wallpaper row: the preview image it shows. */
public final class WallpaperHolder {
    /**
     * Fixed at construction, so a row never changes which image view it shows.
     */
    public final ImageView preview;

    public WallpaperHolder(ImageView preview) {
        this.preview = preview;
    }
}
