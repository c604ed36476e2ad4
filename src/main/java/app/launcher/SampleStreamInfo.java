package app.launcher;

/** The stream a renderer was last enabled on: the period it belongs to and its track. */
public final class SampleStreamInfo {
    /**
     * Both fields are final, so a renderer enabled on another stream needs a new instance.
     */
    public final MediaPeriodKey periodKey;
    public final TrackInfo track;

    public SampleStreamInfo(MediaPeriodKey periodKey, TrackInfo track) {
        this.periodKey = periodKey;
        this.track = track;
    }
}
