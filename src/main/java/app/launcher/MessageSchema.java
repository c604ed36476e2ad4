/*
 * Declares what a message schema must provide for message objects: creating, merging from a
 * ProtoReader, comparing, measuring, writing to a RingBuffer, copying and freezing them.
 */
package app.launcher;

import java.io.IOException;

public interface MessageSchema {

    boolean isInitialized(Object message);

    /** Creates a new instance of this message type. */
    Object newInstance();

    void mergeFrom(Object message, ProtoReader reader, ExtensionRegistry extensionRegistry)
        throws IOException;

    boolean messagesEqual(androidx.datastore.preferences.protobuf.OYRJG8RvmJD81pUn message,
        androidx.datastore.preferences.protobuf.OYRJG8RvmJD81pUn other);

    /**
     * Both writeTo and mergeFrom declare IOException, so callers must handle failures on either
     * side.
     */
    void writeTo(Object message, RingBuffer writer) throws IOException;

    int getSerializedSizeOf(androidx.datastore.preferences.protobuf.NM664tKfZ60qZRT object);

    int getSerializedSize(androidx.datastore.preferences.protobuf.OYRJG8RvmJD81pUn message);

    void copyFrom(androidx.datastore.preferences.protobuf.OYRJG8RvmJD81pUn source,
        androidx.datastore.preferences.protobuf.OYRJG8RvmJD81pUn destination);

    /** Marks the message as immutable. */
    void makeImmutable(Object message);
}
