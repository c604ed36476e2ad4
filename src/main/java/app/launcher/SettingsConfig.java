package app.launcher;

/**
 * The config message nested in SettingsMessage. The first commit names none of its fields, so
 * its schema has none and it is written empty.
 */
public final class SettingsConfig extends LiteMessageBase {
    static final SettingsConfig DEFAULT_INSTANCE = new SettingsConfig();
    private static volatile LiteParser parser;

    static {
        registerDefaultInstance(SettingsConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsConfig();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    parser = new MessageParser(24);
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException("method " + method);
        }
    }
}
