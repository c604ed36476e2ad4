package app.launcher;

/** Left on a view by the image loader: the request whose image it shows. */
public final class ImageTag {
    public final WallpaperRequest request;

    /**
     * Lets later code find which request filled the view.
     */
    public ImageTag(WallpaperRequest request) {
        this.request = request;
    }
}
