package app.launcher;

/** Where playback is when a period is asked to load more. */
public final class LoadingInfo {
    public final long playbackPositionUs;

    public LoadingInfo(long playbackPositionUs) {
        this.playbackPositionUs = playbackPositionUs;
    }
}
