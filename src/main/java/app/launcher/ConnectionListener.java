package app.launcher;

/** Hears the streams a connection's peer opens, on the connection's reader thread. */
public interface ConnectionListener {
    /**
     * Runs on the reader thread, so long work here holds up reading frames.
     */
    void onStream(Http2Stream stream);
}
