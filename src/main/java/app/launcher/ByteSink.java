/*
 * Declares a sink for raw bytes, byte strings, UTF-8 text and fixed-width integers. Each write
 * returns the sink, so calls can be chained.
 */
package app.launcher;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {

    ByteSink write(byte[] source);
    ByteSink writeByteString(ImmutableBytes byteString);
    ByteSink writeUtf8(String string);
    ByteSink writeByte(int b);
    ByteSink writeShort(int s);
    ByteSink writeInt(int i);
    ByteSink writeLong(long v);
    @Override
    void flush() throws IOException;

}
