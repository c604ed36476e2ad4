package app.launcher;

/** Segment helpers of a channel's cell list. */
public final class ChannelSegments {
    /** The segment that stands before the first: no id, no owner. */
    public static final ChannelSegment EMPTY = new ChannelSegment(-1, null, null, 0);

    private ChannelSegments() {
    }

    /** The segment with id that follows prev, in prev's channel. */
    public static ChannelSegment createSegment(long id, ChannelSegment prev) {
        // The result is cast, so a factory returning another type throws ClassCastException here.
        return (ChannelSegment) CreateSegmentFunction.createSegmentRef.invoke(id, prev);
    }
}
