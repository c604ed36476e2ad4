package app.launcher;

/** The size of the video the player shows, in pixels. */
public final class VideoSizeValue {
    public final int width;
    public final int height;

    public VideoSizeValue(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
