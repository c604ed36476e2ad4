package app.launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * One stream of an Http2Connection: the header block and body its peer sent, and the error code
 * (numbered from 1, 0 for none) that closed it. Guarded by this.
 */
public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public final byte[] headerBlock;
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public boolean inFinished;
    public int errorCode;

    public Http2Stream(int id, Http2Connection connection, boolean inFinished, byte[] headerBlock) {
        this.id = id;
        this.connection = connection;
        this.inFinished = inFinished;
        this.headerBlock = headerBlock;
    }

    public synchronized void receiveData(byte[] bytes, boolean finished) {
        received.write(bytes, 0, bytes.length);
        // Once finished is true, a later false never clears it.
        inFinished |= finished;
        // Wakes every thread waiting on this for data or the end.
        notifyAll();
    }

    /** The peer reset the stream; the first code sticks. */
    public synchronized void receiveRstStream(int code) {
        if (errorCode == 0) {
            errorCode = code;
            notifyAll();
        }
    }

    /**
     * Closes the stream with code and tells the peer (RST_STREAM). Only the first close counts; a
     * peer that can't be told is gone, so a failing write is dropped.
     */
    public void close(int code, IOException cause) {
        synchronized (this) {
            // A stream the peer already reset sends no RST_STREAM back.
            if (errorCode != 0) {
                return;
            }
            errorCode = code;
            notifyAll();
        }
        // Removal and the write run outside the lock, so the stream's monitor is not held during
        // connection work.
        connection.removeStream(id);
        try {
            connection.writer.rstStream(id, code);
        } catch (IOException ignored) {
            // The connection is failing; nothing more can reach the peer.
        }
    }
}
