package app.launcher;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** A destination of bytes, taken from a SinkBuffer. */
public interface DataSink extends Closeable, Flushable {
    /** Moves byteCount bytes from the front of source to this sink. */
    void write(SinkBuffer source, long byteCount) throws IOException;

    SinkTimeout getSyntax();

    /**
     * Both flush and close are redeclared here and may throw IOException.
     */
    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;
}
