package app.launcher;

/**
 * One period of media: its tracks, the streams selected from them and how far they are loaded.
 * Positions are in microseconds; Long.MIN_VALUE means the end, -9223372036854775807L means unset.
 */
public interface MediaPeriod extends SequenceableLoader {
    void prepare(MediaPeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    /** Fills streams for the selections and returns the position the streams start from. */
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    /**
     * -9223372036854775807L when there is no discontinuity to report.
     */
    long readDiscontinuity();

    /**
     * Long.MIN_VALUE once the period is buffered to its end.
     */
    long getBufferedPositionUs();

    /**
     * Long.MIN_VALUE when nothing more is left to load.
     */
    long getNextLoadPositionUs();

    long seekToUs(long positionUs);

    /**
     * In microseconds, like positionUs.
     */
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    boolean continueLoading(LoadingInfo loadingInfo);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
