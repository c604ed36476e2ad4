/*
 * Runs one piece of frame work for a connection, chosen by kind. Kind 1 writes a stream reset with
 * the given error code, and any other kind throws when run.
 */
package app.launcher;

import java.io.IOException;

/** Frame work queued on a connection's writer; kind 1 resets a stream. */
public final class ConnectionTask implements Runnable {
    public final String name;
    public final Http2Connection connection;
    public final int streamId;
    public final int errorCode;
    public final int kind;

    public ConnectionTask(String name, Http2Connection connection, int streamId, int errorCode, int kind) {
        this.name = name;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                try {
                    connection.writer.rstStream(streamId, errorCode);
                } catch (IOException e) {
                    connection.close(2, 2, e);
                }
                return;
            default:
                throw new IllegalArgumentException("no connection task of kind " + kind);
        }
    }
}
