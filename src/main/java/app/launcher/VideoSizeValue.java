package app.launcher;

/** The size of the video the player shows. */
public final class VideoSizeValue {
}
