package app.launcher;

import java.io.IOException;

/** Writes a value's fields into an encoder context. */
public interface Serializer {
    /**
     * Writes into context, whose type the implementation expects; a failed write throws
     * IOException.
     */
    void encode(Object value, Object context) throws IOException;
}
