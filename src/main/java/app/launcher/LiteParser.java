package app.launcher;

import java.io.IOException;

/** Reads a message of the given default instance's type from wire-format bytes. */
public interface LiteParser {
    /**
     * LiteMessageBase.parseFrom casts the result to the requested type, so return that type.
     */
    Object parseFrom(LiteMessageBase defaultInstance, byte[] data) throws IOException;
}
