/*
 * Drives Http2Connection against a raw peer on the loopback interface. Setup opens a client and
 * server socket pair, builds the connection over the client side and starts its reader on a
 * separate thread. Tests write frames through send and read what the connection wrote through
 * receive. Because incoming frames are handled on the reader thread, assertions about their
 * effects wait with await. The listener records the ids of the streams the peer opens.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The peer is a socket on this machine's loopback that the test writes frames to and reads from. */
public class Http2ConnectionTest {
    /**
     * Synchronized because the listener appends from the reader thread while the test thread reads
     * the list.
     */
    private final List<Integer> opened = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;
    private DataOutputStream peerOut;
    private DataInputStream peerIn;
    private Http2Connection connection;

    @Before
    public void connect() throws IOException {
        // Port 0 picks a free port; a backlog of 1 holds the client's pending connect until accept
        // runs on the same thread.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        Socket peer = server.accept();
        peerOut = new DataOutputStream(peer.getOutputStream());
        peerIn = new DataInputStream(peer.getInputStream());
        HttpRequest request = new HttpRequest("GET", "/", new HashMap<>(), null);
        request.listener = (ConnectionListener) stream -> opened.add(stream.id);
        request.connectionName = "peer";
        request.taskRunner = new TaskRunner(null, null, null, null);
        request.socket = client;
        request.sink = client.getOutputStream();
        request.source = client.getInputStream();
        connection = new Http2Connection(request);
        // The reader runs on its own thread, so the effects of frames sent by the test appear
        // later and must be polled.
        new Thread(connection.readerRunnable).start();
    }

    @After
    public void stop() throws IOException {
        connection.close();
        server.close();
    }

    /**
     * Writes the nine-byte frame header: the 24-bit length as a high byte plus a short that keeps
     * only the low 16 bits, then type, flags and stream id. For 1000 bytes that is 0, then 1000.
     */
    private void send(int type, int flags, int streamId, byte[] payload) throws IOException {
        peerOut.writeByte(payload.length >>> 16);
        peerOut.writeShort(payload.length);
        peerOut.writeByte(type);
        peerOut.writeByte(flags);
        peerOut.writeInt(streamId);
        peerOut.write(payload);
        peerOut.flush();
    }

    /** The next frame the connection wrote: type, flags, stream id, payload length, first int of the payload. */
    private int[] receive() throws IOException {
        // Rebuilds the 24-bit length from a high byte and an unsigned short.
        int length = (peerIn.readUnsignedByte() << 16) | peerIn.readUnsignedShort();
        int[] frame = {peerIn.readUnsignedByte(), peerIn.readUnsignedByte(), peerIn.readInt(), length, 0};
        byte[] payload = new byte[length];
        peerIn.readFully(payload);
        // Reads the first int of the payload, for example an error code, window increment or last
        // stream id; payloads shorter than four bytes leave 0.
        frame[4] = length >= 4 ? FrameReader.readInt(payload, 0) : 0;
        return frame;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 5 ms for up to 10 seconds; the final assertion fails if the condition never
        // became true.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void streamsThePeerOpensAreCountedAndClosedWithTheConnection() throws Exception {
        // Type 1 with flag 4 is HEADERS with END_HEADERS, opening streams 2 and 4 from the peer.
        send(1, 4, 2, new byte[0]);
        send(1, 4, 4, new byte[0]);
        send(1, 4, 3, new byte[0]); // our own side's id: not the peer's to open
        send(0, 0, 2, new byte[1000]);
        // The DATA frame is sent last, so once its 1000 bytes are counted, the earlier frames have
        // been handled.
        await(() -> connection.readBytesTotal == 1000);
        assertEquals(List.of(2, 4), opened);
        // The highest stream id the peer opened is 4; stream 3 was not accepted.
        assertEquals(4, connection.lastGoodStreamId);
        assertEquals(1000, connection.getStream(2).received.size());

        // 20000 bytes split into 16384 and 20000 − 16384 = 3616, and only the last frame carries
        // flag 1.
        connection.writeData(2, true, new DataBuffer(new byte[20000]), 20000);
        assertEquals(20000, connection.writeBytesTotal);
        // The largest frame, then the rest with END_STREAM.
        int[] first = receive();
        assertEquals(List.of(0, 0, 2, 16384), List.of(first[0], first[1], first[2], first[3]));
        int[] last = receive();
        assertEquals(List.of(0, 1, 2, 3616), List.of(last[0], last[1], last[2], last[3]));

        // RST_STREAM (type 3) with code 8 on stream 4 removes that stream.
        send(3, 0, 4, new byte[]{0, 0, 0, 8});
        await(() -> connection.getStream(4) == null);

        // Half the local window read without acknowledgement sends a connection window update.
        connection.updateConnectionFlowControl(8_388_608);
        // The WINDOW_UPDATE on stream 0 carries the 1000 bytes from the earlier DATA frame plus
        // 8,388,608, which gives 8,389,608.
        int[] update = receive();
        assertEquals(List.of(8, 0, 8_389_608), List.of(update[0], update[2], update[4]));
        assertEquals(8_389_608, connection.readBytesAcknowledged);

        connection.close();
        // Close first writes GOAWAY, type 7, with last stream id 4, then resets the only stream
        // still open, stream 2, with code 8.
        int[] goAway = receive();
        assertEquals(List.of(7, 4), List.of(goAway[0], goAway[4]));
        int[] reset = receive();
        assertEquals(List.of(3, 2, 8), List.of(reset[0], reset[2], reset[4]));
        assertTrue(connection.isShutdown);
        assertNull(connection.getStream(2));
        // After shutdown the connection reports itself unhealthy, and its writer queue is shut
        // down.
        assertFalse(connection.isHealthy(System.nanoTime()));
        assertTrue(connection.writerQueue.isShutdown());
    }

    @Test
    public void aWriterWaitingForWindowFailsOnceItsStreamIsGoneAndTheWindowFollowsThePeer() throws Exception {
        send(1, 4, 2, new byte[0]);
        await(() -> opened.size() == 1);
        // Writing 65535 bytes spends the connection window of 65535 that this test relies on.
        connection.writeData(2, false, new DataBuffer(new byte[65535]), 65535);
        // Stream 6 was never opened, so with the window spent this write throws.
        assertThrows(IOException.class,
                () -> connection.writeData(6, false, new DataBuffer(new byte[1]), 1));

        // A WINDOW_UPDATE of 100 on stream 0 raises the limit from 65535 to 65635.
        send(8, 0, 0, new byte[]{0, 0, 0, 100});
        await(() -> connection.writeBytesMaximum == 65635);
        // A new initial window (setting 7 here) is the streams'; the connection's stays.
        send(4, 0, 0, new byte[]{0, 7, 0, 1, 0, 0});
        // The setting value 0x00010000 is 65536.
        await(() -> connection.peerSettings.getInitialWindowSize() == 65536);
        assertEquals(65635, connection.writeBytesMaximum);
        // A ping from the peer is answered; healthy while no ping of ours goes unanswered.
        send(6, 0, 0, new byte[8]);
        int[] frame;
        // Skips any other frames the connection wrote before the ping reply.
        do {
            frame = receive();
        } while (frame[0] != 6);
        assertEquals(1, frame[1]);
        assertTrue(connection.isHealthy(System.nanoTime()));
    }
}
