package app.launcher;

/**
 * What a track loaded and why: the data type, the track's id, its track, the selection reason and
 * data, and the media's start and end in milliseconds (-9223372036854775807L when unknown).
 */
public final class SampleRequest {
    public final int dataType;
    public final int trackId;
    public final TrackInfo track;
    public final int selectionReason;
    public final Object selectionData;
    /**
     * Both times are in milliseconds; -9223372036854775807L means unknown, so check for it before
     * arithmetic such as end minus start.
     */
    public final long startMs;
    public final long endMs;

    public SampleRequest(int dataType, int trackId, TrackInfo track, int selectionReason, Object selectionData,
            long startMs, long endMs) {
        this.dataType = dataType;
        this.trackId = trackId;
        this.track = track;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
