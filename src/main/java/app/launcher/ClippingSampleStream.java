package app.launcher;

/**
 * A child stream seen through a clipping period: nothing is read while the period's initial
 * discontinuity is pending, and a sample at or past the period's end becomes the end of the stream.
 */
public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod parent;
    public final SampleStream childStream;
    /** Set once the end has been handed out, so every later read hands it out again. */
    public boolean sentEos;

    public ClippingSampleStream(ClippingMediaPeriod parent, SampleStream childStream) {
        this.parent = parent;
        this.childStream = childStream;
    }

    @Override
    public boolean isReady() {
        return !parent.hasPendingDiscontinuity() && childStream.isReady();
    }

    @Override
    public int readData(ValueHolder holder, SampleBuffer buffer, int flags) {
        if (parent.hasPendingDiscontinuity()) {
            // Nothing is read until the discontinuity is reported, so no sample slips out ahead of
            // it.
            return -3;
        }
        if (sentEos) {
            buffer.clear();
            // Flag 4 marks the buffer as the end of the stream.
            buffer.addFlag(4);
            return -4;
        }
        int result = childStream.readData(holder, buffer, flags);
        long endUs = parent.endUs;
        // An endUs of Long.MIN_VALUE means the period has no end clip, so the child's results pass
        // through unchanged.
        if (endUs != Long.MIN_VALUE
                && ((result == -4 && buffer.timeUs >= endUs)
                || (result == -3 && parent.getBufferedPositionUs() == Long.MIN_VALUE))) {
            // The sample lies at or past the end, or the child has nothing more before it.
            buffer.clear();
            buffer.addFlag(4);
            sentEos = true;
            return -4;
        }
        return result;
    }
}
