/*
 * Each public method builds a payload array and passes it to frame(), which writes the 9-byte
 * header and then the payload to out. Every control frame (GOAWAY, RST_STREAM, WINDOW_UPDATE,
 * PING, SETTINGS ack) is flushed at once; DATA is not. close() sets closed, and after that every
 * frame method throws IOException from frame(). FrameReader decodes frames with the same TYPE_ and
 * FLAG_ constants.
 */
package app.launcher;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes HTTP/2 frames (RFC 9113, 4.1): a 9-byte header (length, type, flags, stream id), then
 * the payload. Error codes are numbered from 1 as the connection numbers them (1 = NO_ERROR,
 * 9 = CANCEL); the wire carries the number minus 1. Each frame is written whole under this
 * object's lock.
 */
public final class FrameWriter {
    public static final int TYPE_DATA = 0;
    public static final int TYPE_HEADERS = 1;
    public static final int TYPE_RST_STREAM = 3;
    public static final int TYPE_SETTINGS = 4;
    public static final int TYPE_PING = 6;
    public static final int TYPE_GOAWAY = 7;
    public static final int TYPE_WINDOW_UPDATE = 8;
    public static final int FLAG_END_STREAM = 0x1;
    /**
     * Same bit as FLAG_END_STREAM: on DATA and HEADERS it means end of stream, on SETTINGS and
     * PING it means acknowledgement.
     */
    public static final int FLAG_ACK = 0x1;

    public final OutputStream out;
    /** The largest DATA payload; the protocol's default frame size. */
    public final int maxDataLength = 16384;
    /**
     * Set only by close() and read by frame() under the same lock.
     */
    private boolean closed;

    public FrameWriter(OutputStream out) {
        this.out = out;
    }

    public synchronized void data(boolean outFinished, int streamId, DataBuffer buffer, int byteCount) throws IOException {
        // DATA is not flushed here, so its bytes may stay in out until a later flush() or control
        // frame.
        frame(streamId, TYPE_DATA, outFinished ? FLAG_END_STREAM : 0, buffer.take(byteCount));
    }

    public synchronized void goAway(byte[] debugData, int lastGoodStreamId, int errorCode) throws IOException {
        // Layout: bytes 0–3 last stream id, 4–7 error code minus 1, then the debug data.
        byte[] payload = new byte[8 + debugData.length];
        putInt(payload, 0, lastGoodStreamId);
        putInt(payload, 4, errorCode - 1);
        System.arraycopy(debugData, 0, payload, 8, debugData.length);
        frame(0, TYPE_GOAWAY, 0, payload);
        out.flush();
    }

    public synchronized void rstStream(int streamId, int errorCode) throws IOException {
        byte[] payload = new byte[4];
        putInt(payload, 0, errorCode - 1);
        frame(streamId, TYPE_RST_STREAM, 0, payload);
        out.flush();
    }

    public synchronized void windowUpdate(int streamId, long increment) throws IOException {
        byte[] payload = new byte[4];
        // The cast keeps the low 32 bits; FrameReader reads them back masked to 31 bits.
        putInt(payload, 0, (int) increment);
        frame(streamId, TYPE_WINDOW_UPDATE, 0, payload);
        out.flush();
    }

    public synchronized void ping(boolean ack, int payload1, int payload2) throws IOException {
        byte[] payload = new byte[8];
        putInt(payload, 0, payload1);
        putInt(payload, 4, payload2);
        frame(0, TYPE_PING, ack ? FLAG_ACK : 0, payload);
        out.flush();
    }

    public synchronized void settingsAck() throws IOException {
        // A settings ack carries no settings, so its length field is 0.
        frame(0, TYPE_SETTINGS, FLAG_ACK, ByteArrays.EMPTY);
        out.flush();
    }

    public synchronized void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            // Unlike the frame methods, flush() declares no IOException, so a failure is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the stream once; a failing close is ignored, the peer is gone either way. */
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            out.close();
        } catch (IOException ignored) {
            // Nothing more can be sent.
        }
    }

    private void frame(int streamId, int type, int flags, byte[] payload) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        byte[] header = new byte[9];
        // The length takes 24 bits, high byte first: a 16384-byte payload gives 0x00, 0x40, 0x00.
        header[0] = (byte) (payload.length >>> 16);
        header[1] = (byte) (payload.length >>> 8);
        header[2] = (byte) payload.length;
        header[3] = (byte) type;
        header[4] = (byte) flags;
        // The mask clears the reserved top bit of the stream id.
        putInt(header, 5, streamId & 0x7fffffff);
        out.write(header);
        out.write(payload);
    }

    static void putInt(byte[] target, int offset, int value) {
        // Big-endian: 0x01020304 is stored as 01 02 03 04.
        target[offset] = (byte) (value >>> 24);
        target[offset + 1] = (byte) (value >>> 16);
        target[offset + 2] = (byte) (value >>> 8);
        target[offset + 3] = (byte) value;
    }
}
