package app.launcher;

import java.io.IOException;

/** Tells the peer it may send bytes more on a stream (0: the whole connection). */
public final class WindowUpdateTask implements Runnable {
    public final String name;
    public final Http2Connection connection;
    public final int streamId;
    /**
     * Bytes of credit added to the window; HTTP/2 takes 1 to 2^31-1.
     */
    public final long increment;

    public WindowUpdateTask(String name, Http2Connection connection, int streamId, long increment) {
        this.name = name;
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public void run() {
        // run can throw no checked exception, so a failed write is handled here instead of
        // reaching the runner.
        try {
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            // A connection that can't write is failed: PROTOCOL_ERROR for it and its streams.
            connection.close(2, 2, e);
        }
    }
}
