/*
 * Maps a lite message class onto field numbers by reflection, then writes and reads its fields
 * with no generated code. The constructor resolves each entry in objects to a declared Field and
 * makes it accessible. writeTo walks those fields in number order, and getSerializedSize runs
 * writeTo into a counting writer. mergeFrom reads tags and sets the matching fields, reading each
 * nested message with a fresh reader over its own bytes.
 */
package app.launcher;

import com.google.android.gms.internal.measurement.zzjn$zza;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A message type's shape, and the schema that writes and reads it in the protobuf wire format.
 * objects name the message's fields in field-number order (field 1 first); a blank name stands
 * for the next field the class declares. The info string is not read: each field's Java type
 * gives its wire type (int, long and boolean as varints, String and messages length-delimited),
 * and a field at its default value is not written.
 */
public final class RawMessageInfo implements Schema {
    /**
     * fields[n - 1] holds the field for number n, so the array length is the highest field number.
     */
    private final Field[] fields;

    public RawMessageInfo(LiteMessageBase defaultInstance, String info, Object[] objects) {
        Class<?> type = defaultInstance.getClass();
        List<Field> declared = new ArrayList<>();
        // Static members are left out, so a blank name never picks a static field.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                declared.add(field);
            }
        }
        this.fields = new Field[objects.length];
        int next = 0;
        // For example, with objects {"a", "", "c"} and declared order a, b, c: "a" sets next to 1,
        // the blank takes b, and "c" is found by name.
        for (int i = 0; i < objects.length; i++) {
            String name = (String) objects[i];
            Field field;
            try {
                field = name.isEmpty() ? declared.get(next) : type.getDeclaredField(name);
            } catch (NoSuchFieldException | IndexOutOfBoundsException e) {
                // The message gives the field number, not the index, so a bad third entry reports
                // "has no field 3".
                throw new IllegalStateException(type.getName() + " has no field " + (i + 1), e);
            }
            field.setAccessible(true);
            fields[i] = field;
            // next follows the last field used, so a blank after a named entry takes the field
            // declared right after it.
            next = declared.indexOf(field) + 1;
        }
    }

    @Override
    public void writeTo(Message message, ViewParcelWriter writer) throws zzjn$zza {
        for (int i = 0; i < fields.length; i++) {
            // A number comes only from position, so numbering has no gaps.
            int number = i + 1;
            Object value = get(fields[i], message);
            if (value instanceof Integer) {
                if ((Integer) value != 0) {
                    writer.writeInt32(number, (Integer) value);
                }
            } else if (value instanceof Long) {
                if ((Long) value != 0) {
                    writer.writeInt64(number, (Long) value);
                }
            } else if (value instanceof Boolean) {
                if ((Boolean) value) {
                    writer.writeBool(number, true);
                }
            } else if (value instanceof String) {
                if (!((String) value).isEmpty()) {
                    writer.writeBytes(number, ByteString.copyFromUtf8((String) value));
                }
            } else if (value instanceof LiteMessageBase) {
                LiteMessageBase nested = (LiteMessageBase) value;
                // A nested message that is its type's default instance, by reference, counts as
                // unset and is skipped, as 0, false and "" are.
                if (nested != nested.dynamicMethod(LiteMessageBase.GET_DEFAULT_INSTANCE)) {
                    writer.writeMessage(number, nested, nested.messageInfo());
                }
            } else if (value != null) {
                // A null string or message is written as nothing; any other Java type has no wire
                // type here.
                throw new IllegalStateException("no wire type for " + fields[i]);
            }
        }
    }

    @Override
    public int getSerializedSize(Message message) {
        // Built with no buffer, it serves as a counting writer, and its position after writeTo is
        // the message size in bytes.
        CodedWriter counter = new CodedWriter(null);
        try {
            writeTo(message, counter.nested);
        } catch (zzjn$zza e) {
            throw new IllegalStateException("a counting writer has no limit", e);
        }
        return counter.position;
    }

    /** Reads fields into message; a field of unknown number or another wire type is skipped. */
    public void mergeFrom(LiteMessageBase message, ProtoReader reader) throws IOException {
        while (!reader.isAtEnd()) {
            int tag = reader.readTag();
            // For example, tag 18 is field 2 (18 >>> 3) with wire type 2 (18 & 7), a
            // length-delimited field.
            int number = tag >>> 3;
            int wireType = tag & 7;
            Field field = number >= 1 && number <= fields.length ? fields[number - 1] : null;
            Class<?> type = field == null ? null : field.getType();
            boolean varint = type == int.class || type == long.class || type == boolean.class;
            boolean delimited = type == String.class || (type != null && LiteMessageBase.class.isAssignableFrom(type));
            // A known number whose wire type disagrees with the field's Java type is skipped
            // rather than treated as an error.
            if (!(varint && wireType == 0) && !(delimited && wireType == 2)) {
                reader.skipField(wireType);
                continue;
            }
            Object value;
            if (type == int.class) {
                // Narrowing keeps the low 32 bits, so a negative int written as a ten-byte varint
                // reads back as the same int.
                value = (int) reader.readVarint64();
            } else if (type == long.class) {
                value = reader.readVarint64();
            } else if (type == boolean.class) {
                value = reader.readVarint64() != 0;
            } else if (type == String.class) {
                value = new String(reader.readBytes(), StandardCharsets.UTF_8);
            } else {
                LiteMessageBase current = (LiteMessageBase) get(field, message);
                // The read goes into a new mutable instance, so the current value is left
                // unchanged; the result then replaces the field rather than merging with an
                // earlier value.
                LiteMessageBase nested = (LiteMessageBase) current.dynamicMethod(LiteMessageBase.NEW_MUTABLE_INSTANCE);
                // The nested bytes get their own reader, whose end marks the nested message's end,
                // while the outer reader is already past them.
                nested.messageInfo().mergeFrom(nested, new ProtoReader(reader.readBytes()));
                value = nested;
            }
            try {
                field.set(message, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Turns IllegalAccessException into an unchecked IllegalStateException, so callers need not
     * declare it.
     */
    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
