package app.launcher;

/** The formats of one track chosen to play, by their indices in the track. */
public final class TrackSelection {
    public final TrackInfo track;
    public final int[] formatIndices;

    public TrackSelection(TrackInfo track, int... formatIndices) {
        this.track = track;
        this.formatIndices = formatIndices;
    }
}
