package app.launcher;

/**
 * What the readers of one period share: per track its reported id, its track and a flag a reader
 * clears; the playback position; whether loading has finished (draining) and whether reads stop.
 */
public final class SampleState {
    public final TaskQueue queue;
    public final int[] indices;
    public final TrackInfo[] tracks;
    public final boolean[] flags;
    public long position;
    public boolean draining;
    public boolean ended;

    public SampleState(TaskQueue queue, int[] indices, TrackInfo[] tracks) {
        this.queue = queue;
        this.indices = indices;
        this.tracks = tracks;
        // One flag per track, all false at first, lined up with tracks by position.
        this.flags = new boolean[tracks.length];
    }

    public boolean isEnded() {
        return ended;
    }
}
