package app.launcher;

/**
 * The message value of StringMessageSchemas' map entries. The first commit names none of its
 * fields, so its schema has none and it is written empty.
 */
public final class EntryMessage extends LiteMessageBase {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
    private static volatile LiteParser parser;

    static {
        registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EntryMessage();
            case BUILD_MESSAGE_INFO:
                // An empty info string and no objects: the schema has no fields, so the message
                // always reads and writes as empty.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Made on first request; the field is volatile so other threads see it once set.
                if (parser == null) {
                    parser = new MessageParser(24);
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // 1 reports the message as always initialized, since it has no required fields.
                return (byte) 1;
            default:
                throw new UnsupportedOperationException("method " + method);
        }
    }
}
