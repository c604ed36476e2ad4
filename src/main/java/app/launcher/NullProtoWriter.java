/*
 * Discards written data by skipping the given count in the payload, reports no timeout, and does
 * nothing on flush or close.
 */
package app.launcher;

/**
 * Sink that discards everything written to it.
 */
public final class NullProtoWriter implements DataSink {
    @Override
    public final SinkTimeout getSyntax() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void write(SinkBuffer payload, long timestamp) {
        payload.skip(timestamp);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
