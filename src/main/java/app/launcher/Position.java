package app.launcher;

/** Where playback is: the timeline, the period in it and the position in that period. */
public final class Position {
    public final Timeline timeline;
    public final Key periodUid;
    public final long positionUs;
    public final long windowIndex;

    /**
     * windowIndex is a long here; positionUs counts microseconds from the start of the period
     * periodUid names.
     */
    public Position(Timeline timeline, Key periodUid, long positionUs, long windowIndex) {
        this.timeline = timeline;
        this.periodUid = periodUid;
        this.positionUs = positionUs;
        this.windowIndex = windowIndex;
    }
}
