package app.launcher;

import java.io.IOException;

/**
 * Stand-in for the crash reporting backend (not rebuilt; records on this device only): writes one
 * kind of value's fields into a sink.
 */
public interface EntryWriter {
    void write(Object data, Object sink) throws IOException;
}
