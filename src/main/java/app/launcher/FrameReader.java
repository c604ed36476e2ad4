package app.launcher;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads HTTP/2 frames and hands each to a ReaderRunnable. Header blocks are kept as the bytes
 * sent; frame types this reader doesn't know are skipped, as the protocol asks.
 */
public final class FrameReader {
    public final DataInputStream in;

    public FrameReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /** Reads one frame: false at the end of the input, before a frame starts. */
    public boolean nextFrame(ReaderRunnable handler) throws IOException {
        int first = in.read();
        // A clean end: no byte of a new frame was read.
        if (first < 0) {
            return false;
        }
        // A 24-bit big-endian length: bytes 00 01 00 give 256.
        int length = (first << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
        int type = in.readUnsignedByte();
        int flags = in.readUnsignedByte();
        // The stream id's top bit is reserved and dropped.
        int streamId = in.readInt() & 0x7fffffff;
        // The whole payload is read, up to 16 MiB − 1 as the 24-bit length allows.
        byte[] payload = new byte[length];
        try {
            in.readFully(payload);
        } catch (EOFException e) {
            throw new IOException("frame cut short", e);
        }
        switch (type) {
            case FrameWriter.TYPE_DATA:
                handler.data((flags & FrameWriter.FLAG_END_STREAM) != 0, streamId, payload);
                break;
            case FrameWriter.TYPE_HEADERS:
                handler.headers((flags & FrameWriter.FLAG_END_STREAM) != 0, streamId, payload);
                break;
            case FrameWriter.TYPE_RST_STREAM:
                handler.rstStream(streamId, readInt(payload, 0) + 1);
                break;
            case FrameWriter.TYPE_SETTINGS:
                Http2Settings settings = new Http2Settings();
                // Six bytes a setting: a 16-bit id, a 32-bit value.
                for (int i = 0; i + 6 <= length; i += 6) {
                    settings.set(((payload[i] & 0xff) << 8) | (payload[i + 1] & 0xff), readInt(payload, i + 2));
                }
                handler.settings((flags & FrameWriter.FLAG_ACK) != 0, settings);
                break;
            case FrameWriter.TYPE_PING:
                // A ping carries eight bytes, handed on as two ints.
                handler.ping((flags & FrameWriter.FLAG_ACK) != 0, readInt(payload, 0), readInt(payload, 4));
                break;
            case FrameWriter.TYPE_GOAWAY:
                handler.goAway(readInt(payload, 0) & 0x7fffffff, readInt(payload, 4) + 1);
                break;
            case FrameWriter.TYPE_WINDOW_UPDATE:
                // The increment is 31 bits, masked and widened to a long so it stays positive.
                handler.windowUpdate(streamId, readInt(payload, 0) & 0x7fffffffL);
                break;
            default:
                // The payload was already read, so the next frame still starts at the right byte.
                break;
        }
        return true;
    }

    /**
     * Four bytes, big-endian: 00 00 01 00 is 256.
     */
    static int readInt(byte[] source, int offset) {
        return ((source[offset] & 0xff) << 24) | ((source[offset + 1] & 0xff) << 16)
                | ((source[offset + 2] & 0xff) << 8) | (source[offset + 3] & 0xff);
    }
}
