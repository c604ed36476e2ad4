package app.launcher;

import java.io.IOException;

/**
 * Reads the peer's frames for a connection until the input ends, and applies each: streams the
 * peer opens, their data, resets, settings, pings, window updates and GOAWAY. The input's end
 * closes the connection normally; a failure to read closes it with PROTOCOL_ERROR.
 */
public final class ReaderRunnable implements Runnable {
    public final Http2Connection connection;
    public final FrameReader reader;

    public ReaderRunnable(Http2Connection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public void run() {
        IOException failure = null;
        try {
            while (reader.nextFrame(this)) {
            }
        } catch (IOException e) {
            failure = e;
        }
        if (failure == null) {
            connection.close(1, 9, null);
        } else {
            connection.close(2, 2, failure);
        }
    }

    /** A new stream id past the last one seen opens a stream; ids of our own side are not the peer's to open. */
    public void headers(boolean inFinished, int streamId, byte[] headerBlock) {
        Http2Stream opened;
        synchronized (connection) {
            if (connection.getStream(streamId) != null || connection.isShutdown
                    || streamId <= connection.lastGoodStreamId || streamId % 2 == connection.nextStreamId % 2) {
                return;
            }
            opened = new Http2Stream(streamId, connection, inFinished, headerBlock);
            connection.lastGoodStreamId = streamId;
            connection.streams.put(streamId, opened);
        }
        if (connection.listener != null) {
            connection.listener.onStream(opened);
        }
    }

    /** Data counts against the connection's window even for a stream that is gone, which is reset. */
    public void data(boolean inFinished, int streamId, byte[] payload) {
        Http2Stream stream = connection.getStream(streamId);
        if (stream == null) {
            connection.writeSynResetLater(streamId, 2);
        } else {
            stream.receiveData(payload, inFinished);
        }
        connection.updateConnectionFlowControl(payload.length);
    }

    public void rstStream(int streamId, int errorCode) {
        Http2Stream stream = connection.removeStream(streamId);
        if (stream != null) {
            stream.receiveRstStream(errorCode);
        }
    }

    /**
     * The peer's new initial window is the streams' (which keep none here); the connection's window
     * moves by window updates alone.
     */
    public void settings(boolean ack, Http2Settings settings) throws IOException {
        if (ack) {
            return;
        }
        synchronized (connection) {
            Http2Settings merged = new Http2Settings();
            merged.merge(connection.peerSettings);
            merged.merge(settings);
            connection.peerSettings = merged;
            connection.notifyAll();
        }
        connection.writer.settingsAck();
    }

    public void ping(boolean ack, int payload1, int payload2) throws IOException {
        if (ack) {
            synchronized (connection) {
                connection.pongsReceived++;
                connection.notifyAll();
            }
        } else {
            connection.writer.ping(true, payload1, payload2);
        }
    }

    /** No new streams after GOAWAY; the ones already open go on. */
    public void goAway(int lastGoodStreamId, int errorCode) {
        synchronized (connection) {
            connection.isShutdown = true;
        }
    }

    public void windowUpdate(int streamId, long increment) {
        if (streamId == 0) {
            synchronized (connection) {
                connection.writeBytesMaximum += increment;
                connection.notifyAll();
            }
        }
    }
}
