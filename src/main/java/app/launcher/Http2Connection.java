/*
 * Runs one HTTP/2-style connection over a socket: streams live in a map keyed by id, all writers
 * share one connection send window, and bytes read are counted so window updates can be queued.
 * Frames go out through a single FrameWriter, while deferred frames such as window updates and
 * resets are scheduled as tasks on writerQueue. The instance monitor guards the stream map and the
 * counters, and wait/notifyAll on it lets writeData block until window space appears or its stream
 * is removed. shutdown sends the goAway at most once; close also closes every stream, the writer,
 * the socket and the three queues.
 */
package app.launcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class Http2Connection implements Closeable {
    /**
     * Template for the peer's settings; the constructor starts peerSettings from it, so the first
     * send window comes from its initial window size.
     */
    public static final Http2Settings defaultSettings;
    /**
     * pingsSent, pongsReceived and pongDeadline feed isHealthy, where unanswered pings are
     * tolerated only until the deadline.
     */
    public long pingsSent;
    public boolean isShutdown;
    /**
     * Data bytes reserved for sending so far; writeData blocks while this has reached
     * writeBytesMaximum, the current send window.
     */
    public long writeBytesTotal;
    public long pongsReceived;
    /**
     * readBytesTotal minus readBytesAcknowledged is the data received but not yet covered by a
     * queued window update.
     */
    public long readBytesTotal;
    /**
     * Sent in the goAway frame when the connection shuts down.
     */
    public int lastGoodStreamId;
    public long intervalPingsSent;
    public long pongDeadline;
    public long readBytesAcknowledged;
    public final ConnectionListener listener;
    /**
     * Open streams keyed by stream id; every access here holds this instance's lock.
     */
    public final LinkedHashMap streams;
    public final String connectionName;
    public int nextStreamId;
    public final TaskRunner taskRunner;
    public final TaskQueue writerQueue;
    public final TaskQueue pushQueue;
    public final TaskQueue settingsListenerQueue;
    public final PushObserver pushObserver;
    public final Http2Settings localSettings;
    public Http2Settings peerSettings;
    public long writeBytesMaximum;
    public final Socket socket;
    public final FrameWriter writer;
    public final ReaderRunnable readerRunnable;
    public final LinkedHashSet pushRequests;

    static {
        Http2Settings http2Settings = new Http2Settings();
        http2Settings.set(7, 65535);
        http2Settings.set(5, 16384);
        defaultSettings = http2Settings;
    }

    public Http2Connection(HttpRequest httpRequest) {
        this.listener = (ConnectionListener) httpRequest.listener;
        this.streams = new LinkedHashMap<>();
        String str = (String) httpRequest.connectionName;
        this.connectionName = str == null ? null : str;
        this.nextStreamId = 3;
        this.taskRunner = (TaskRunner) httpRequest.taskRunner;
        // Three queues taken from the same runner; close shuts down all of them after the socket
        // is closed.
        this.writerQueue = this.taskRunner.newQueue();
        this.pushQueue = this.taskRunner.newQueue();
        this.settingsListenerQueue = this.taskRunner.newQueue();
        this.pushObserver = PushObserver.DEFAULT;
        Http2Settings http2Settings = new Http2Settings();
        http2Settings.set(7, 16777216);
        this.localSettings = http2Settings;
        // Assigns peerSettings and seeds the send window in one step, so writeData has a bound
        // from the start.
        this.writeBytesMaximum = (this.peerSettings = defaultSettings).getInitialWindowSize();
        Socket socket = (Socket) httpRequest.socket;
        this.socket = socket == null ? null : socket;
        OutputStream sink = (OutputStream) httpRequest.sink;
        this.writer = new FrameWriter(sink == null ? null : sink);
        InputStream source = (InputStream) httpRequest.source;
        this.readerRunnable = new ReaderRunnable(this, new FrameReader(source != null ? source : null));
        this.pushRequests = new LinkedHashSet<>();
    }

    public final void close(int connectionCode, int streamCode, IOException cause) {
        byte[] emptyBytes = ByteArrays.EMPTY;
        // Sends the goAway first; a failure here is ignored so the local cleanup below still runs.
        try {
            shutdown(connectionCode);
        } catch (IOException unused) {
        }
        int index;
        Object[] objArr;
        // Snapshots and clears the map under the lock, then closes the streams after releasing it,
        // so stream close code runs without this lock held.
        synchronized (this) {
            boolean empty = this.streams.isEmpty();
            index = 0;
            if (!empty) {
                objArr = this.streams.values().toArray(new Http2Stream[0]);
                this.streams.clear();
            } else {
                objArr = null;
            }
        }
        Http2Stream[] streamsToClose = (Http2Stream[]) objArr;
        if (streamsToClose != null) {
            int length = streamsToClose.length;
            for (; index < length; index++) {
                Http2Stream http2Stream = streamsToClose[index];
                try {
                    // Lets the IOException catch compile; the called method does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Each stream gets streamCode and the cause; an error from one stream does not
                    // stop the rest.
                    http2Stream.close(streamCode, cause);
                } catch (IOException unused2) {
                }
            }
        }
        try {
            // Lets the IOException catch compile; the called method does not declare it
            if (false) {
                throw (IOException) null;
            }
            // The writer and then the socket close after the streams; each error is swallowed so
            // the queues below still shut down.
            this.writer.close();
        } catch (IOException unused3) {
        }
        try {
            this.socket.close();
        } catch (IOException unused4) {
        }
        this.writerQueue.shutdown();
        this.pushQueue.shutdown();
        this.settingsListenerQueue.shutdown();
    }

    public final void writeWindowUpdateLater(int streamId, long unacknowledgedBytes) {
        // The task name joins the connection name and stream id, for example conn[5] windowUpdate.
        String str = this.connectionName + "[" + streamId + "] windowUpdate";
        WindowUpdateTask windowUpdateTask = new WindowUpdateTask(str, this, streamId, unacknowledgedBytes);
        // Queued with no delay; the frame is written by the task rather than on the caller's
        // thread.
        this.writerQueue.schedule(windowUpdateTask, 0L);
    }

    public final synchronized Http2Stream getStream(int streamId) {
        // The int id is boxed to Integer for the lookup; returns null when no stream has that id.
        return (Http2Stream) this.streams.get(streamId);
    }

    public final synchronized Http2Stream removeStream(int streamId) {
        Http2Stream http2Stream = (Http2Stream) this.streams.remove(Integer.valueOf(streamId));
        // Wakes writers blocked in writeData so they recheck the window and notice when their
        // stream has been removed.
        notifyAll();
        return http2Stream;
    }

    public final synchronized void updateConnectionFlowControl(long read) {
        // Example: with a local initial window of 1000 and nothing acknowledged, reads of 300 and
        // 300 leave 600 unacknowledged, which reaches 500, so an update for 600 is queued on
        // stream id 0 and readBytesAcknowledged grows by 600, bringing the difference back to 0.
        long unacknowledged = (this.readBytesTotal += read) - this.readBytesAcknowledged;
        if (unacknowledged >= this.localSettings.getInitialWindowSize() / 2) {
            writeWindowUpdateLater(0, unacknowledged);
            this.readBytesAcknowledged += unacknowledged;
        }
    }

    public final void shutdown(int statusCode) throws IOException {
        // Lock order is the writer first, then this; the goAway is written while the writer lock
        // is still held.
        synchronized (this.writer) {
            int lastGoodStreamId;
            synchronized (this) {
                // Only the first call sends a goAway; later calls return without writing anything.
                if (this.isShutdown) {
                    return;
                }
                this.isShutdown = true;
                lastGoodStreamId = this.lastGoodStreamId;
            }
            this.writer.goAway(ByteArrays.EMPTY, lastGoodStreamId, statusCode);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Passes fixed connection and stream codes and no cause.
        close(1, 9, null);
    }

    public final synchronized boolean isHealthy(long now) {
        if (this.isShutdown) {
            return false;
        }
        // Healthy while every ping has its pong or, if some are still outstanding, until now
        // reaches pongDeadline.
        return this.pongsReceived >= this.pingsSent || now < this.pongDeadline;
    }

    public final void flush() {
        this.writer.flush();
    }

    public final void writeData(int streamId, boolean outFinished, DataBuffer buffer, long byteCount) {
        try {
            // A zero-length write still sends one data frame, so outFinished can end the stream
            // with no payload.
            if (byteCount == 0L) {
                this.writer.data(outFinished, streamId, buffer, 0);
                return;
            }
            while (byteCount > 0L) {
                int toWrite;
                long toWriteLong;
                synchronized (this) {
                    long written;
                    long maximum;
                    try {
                        // Blocks while the send window is used up; if the stream was removed
                        // meanwhile, fails with stream closed instead of waiting again.
                        while (true) {
                            written = this.writeBytesTotal;
                            maximum = this.writeBytesMaximum;
                            if (written < maximum) {
                                break;
                            }
                            if (!this.streams.containsKey(streamId)) {
                                throw new IOException("stream closed");
                            }
                            wait();
                        }
                    } catch (InterruptedException unused) {
                        // Restores the interrupt flag before turning the interrupt into an
                        // IOException subtype.
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException();
                    }
                    // The chunk is the smallest of what remains, the free window and the frame
                    // limit. Example: 40000 bytes, 30000 free and a limit of 16384 give 16384,
                    // then 13616, and the loop then waits for more window.
                    toWrite = Math.min((int) Math.min(byteCount, maximum - written), this.writer.maxDataLength);
                    long total = this.writeBytesTotal;
                    toWriteLong = toWrite;
                    // Reserved under the lock before the frame is written, so concurrent writers
                    // cannot spend the same window twice.
                    this.writeBytesTotal = total + toWriteLong;
                }
                byteCount -= toWriteLong;
                // outFinished is set only on the last chunk.
                this.writer.data(outFinished && byteCount == 0L, streamId, buffer, toWrite);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeSynResetLater(int streamId, int errorCode) {
        String str = this.connectionName + "[" + streamId + "] writeSynReset";
        // Queued on the writer queue like window updates, under a name built from the connection
        // and stream id.
        ConnectionTask connectionTask = new ConnectionTask(str, this, streamId, errorCode, 1);
        this.writerQueue.schedule(connectionTask, 0L);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
