package app.launcher;

/** A point in the played segments: the segment's index and the position in it in milliseconds. */
public final class StepNode {
    public final int segmentIndex;
    /**
     * Counted from the start of this segment, not from the start of all segments.
     */
    public final long positionMs;

    public StepNode(int segmentIndex, long positionMs) {
        this.segmentIndex = segmentIndex;
        this.positionMs = positionMs;
    }
}
