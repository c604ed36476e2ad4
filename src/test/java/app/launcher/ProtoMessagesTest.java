/*
 * Checks the protobuf-lite messages against hand-built wire bytes. LiteMessageBase.parseFrom reads
 * bytes into a message and toByteArray writes them back. ViewParcelWriter, reached as
 * CodedWriter.nested, encodes single fields, and Sink picks a MessageFactory for each class. Each
 * tag byte is field number << 3 | wire type, so 0x12 is field 2 length-delimited and 0x08 is field
 * 1 varint.
 */
package app.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.measurement.zzjn$zza;

import java.io.IOException;

import org.junit.Test;

public class ProtoMessagesTest {
    @Test
    public void settingsMessageReadsAndWritesItsFieldsInWireFormat() throws IOException {
        // flags = 5 (field 1, varint), label = "Dock" (field 2), summary = "x" (field 3), and an
        // unknown field 9 that is skipped.
        byte[] wire = {0x08, 5, 0x12, 4, 'D', 'o', 'c', 'k', 0x48, 1, 0x1a, 1, 'x'};
        // 0x48 is field 9 as a varint, which the schema lacks; the rewritten bytes below leave it
        // out, so unknown fields are dropped rather than kept.
        SettingsMessage2 message = LiteMessageBase.parseFrom(SettingsMessage2.class, wire);
        assertEquals("Dock", message.getLabel());
        assertArrayEquals(new byte[] {0x08, 5, 0x12, 4, 'D', 'o', 'c', 'k', 0x1a, 1, 'x'}, message.toByteArray());
    }

    @Test
    public void longFieldsAndNestedMessagesRoundTrip() throws IOException {
        // SettingsProto: field 2 string, field 3 a negative long (ten varint bytes).
        byte[] wire = {0x12, 2, 'o', 'k', 0x18, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1};
        // A -1 stored as a 64-bit varint is nine 0xff bytes and a final 1, so equal output shows
        // the long survives whole.
        assertArrayEquals(wire, LiteMessageBase.parseFrom(SettingsProto.class, wire).toByteArray());
        // A default config is not written; a config that was read is, even when empty.
        assertEquals(0, new SettingsMessage().toByteArray().length);
        // 0x0a is field 1 length-delimited with length 0, an empty nested config.
        byte[] withConfig = {0x0a, 0};
        assertArrayEquals(withConfig, LiteMessageBase.parseFrom(SettingsMessage.class, withConfig).toByteArray());
    }

    @Test
    public void truncatedOrMistypedInputIsRefusedOrSkipped() throws IOException {
        // The string claims 9 bytes, but only one follows.
        assertThrows(IOException.class, () -> LiteMessageBase.parseFrom(SettingsMessage2.class, new byte[] {0x12, 9, 'D'}));
        // Field 2 sent as a varint is not the string the schema holds, so it is skipped.
        assertEquals("", LiteMessageBase.parseFrom(SettingsMessage2.class, new byte[] {0x10, 7}).getLabel());
    }

    @Test
    public void writerEncodesEachFieldKind() throws zzjn$zza {
        byte[] out = new byte[32];
        CodedWriter coded = new CodedWriter(out);
        ViewParcelWriter writer = coded.nested;
        writer.writeBool(1, true);
        // Zigzag maps -1 to 1, which fits in one varint byte.
        writer.writeUInt32Zigzag(2, -1);
        // 0x1d is field 3 fixed32; -0.0f has only the sign bit set and is written little-endian,
        // so 0x80 comes last.
        writer.writeFloat(3, -0.0f);
        // 0x21 is field 4 fixed64; 1.0 is 0x3FF0000000000000, stored little-endian.
        writer.writeDouble(4, 1.0);
        // 0x2b and 0x2c open and close group 5; a default SettingsMessage writes nothing between
        // them.
        writer.writeGroup(5, new SettingsMessage(), new SettingsMessage().messageInfo());
        byte[] expected = {0x08, 1, 0x10, 1, 0x1d, 0, 0, 0, (byte) 0x80,
                0x21, 0, 0, 0, 0, 0, 0, (byte) 0xf0, 0x3f, 0x2b, 0x2c};
        assertEquals(expected.length, coded.position);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("byte " + i, expected[i], out[i]);
        }
        // The tag fits the one-byte array, but 300 needs two varint bytes, so the write throws
        // zzjn$zza.
        assertThrows(zzjn$zza.class, () -> new CodedWriter(new byte[1]).nested.writeInt64(1, 300));
    }

    @Test
    public void sinkFindsTheFirstFactoryThatSupportsAType() {
        RawMessageInfo info = new SettingsMessage2().messageInfo();
        MessageFactory none = new OneTypeFactory(SettingsProto.class, null);
        MessageFactory settings = new OneTypeFactory(SettingsMessage2.class, info);
        Sink sink = new Sink(new MessageFactory[] {none, settings});
        assertSame(info, sink.getFactory(SettingsMessage2.class));
        assertThrows(UnsupportedOperationException.class, () -> sink.getFactory(SettingsMessage.class));
    }

    private static final class OneTypeFactory implements MessageFactory {
        final Class type;
        final RawMessageInfo info;

        OneTypeFactory(Class type, RawMessageInfo info) {
            this.type = type;
            this.info = info;
        }

        @Override public boolean supports(Class messageType) { return messageType == type; }
        @Override public RawMessageInfo getFactory(Class messageType) { return info; }
    }
}
