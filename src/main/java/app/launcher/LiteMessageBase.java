package app.launcher;

import com.google.android.gms.internal.measurement.zzjn$zza;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages: each message answers the method codes below through
 * dynamicMethod (or dispatch, its other name) and is written and read by its RawMessageInfo.
 */
public abstract class LiteMessageBase extends Message {
    // Method codes; each message's switch map turns them into the cases of its own switch.
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int GET_DEFAULT_INSTANCE = 4;
    public static final int GET_PARSER = 5;
    public static final int GET_MEMOIZED_IS_INITIALIZED = 6;

    /**
     * A concurrent map, since class initialisers may register on any thread while parseFrom reads.
     */
    private static final Map<Class<?>, LiteMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessageBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    /** A message overrides this or dynamicMethod; one with neither answers no method. */
    public Object dispatch(int method) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no method " + method);
    }

    public final RawMessageInfo messageInfo() {
        // The cast assumes BUILD_MESSAGE_INFO answers a RawMessageInfo; any other answer throws
        // ClassCastException.
        return (RawMessageInfo) dynamicMethod(BUILD_MESSAGE_INFO);
    }

    /** The message in the protobuf wire format. */
    public final byte[] toByteArray() {
        RawMessageInfo schema = messageInfo();
        // The array is sized exactly from the schema, so the write must fill it; a size change
        // mid-write ends in the IllegalStateException below.
        byte[] bytes = new byte[getSerializedSize(schema)];
        try {
            // The same schema gives both size and write, so both follow one field layout.
            schema.writeTo(this, new CodedWriter(bytes).nested);
        } catch (zzjn$zza e) {
            throw new IllegalStateException("the message changed while it was written", e);
        }
        return bytes;
    }

    /** Reads a message of type from wire-format bytes, through that type's parser. */
    public static <T extends LiteMessageBase> T parseFrom(Class<T> type, byte[] data) throws IOException {
        try {
            // The message class registers its default instance when it is initialised.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A class that registered nothing leaves this null, and the next line then throws
        // NullPointerException.
        LiteMessageBase defaultInstance = DEFAULT_INSTANCES.get(type);
        LiteParser parser = (LiteParser) defaultInstance.dynamicMethod(GET_PARSER);
        return type.cast(parser.parseFrom(defaultInstance, data));
    }
}
