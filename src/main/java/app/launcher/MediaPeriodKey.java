package app.launcher;

/** Names a period within a source: the period's uid and its sequence number. */
public final class MediaPeriodKey {
    public final Object periodUid;
    /**
     * Together with periodUid, names one period within the source.
     */
    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
