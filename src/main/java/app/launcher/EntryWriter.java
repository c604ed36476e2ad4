package app.launcher;

import java.io.IOException;

/** Writes one kind of value's fields into a sink. */
public interface EntryWriter {
    void write(Object data, Object sink) throws IOException;
}
