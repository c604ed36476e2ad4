package app.launcher;

/**
 * One segment of a channel's linked list of cells. Segments follow one another by id; each knows the
 * one before it and shares the chain's owner.
 */
public final class ChannelSegment {
    /**
     * ChannelSegments.EMPTY uses id -1, ahead of the segments that follow it.
     */
    public final long id;
    public final ChannelSegment prev;
    /** The channel the chain belongs to; null for the empty marker segment. */
    public final Object pointers;
    /** How many cursors point at the segment. */
    public final int pointerCount;

    /**
     * Fields never change after construction; EMPTY has no prev, no owner and no cursors.
     */
    public ChannelSegment(long id, ChannelSegment prev, Object pointers, int pointerCount) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        this.pointerCount = pointerCount;
    }
}
