/*
 * Message type holding one SettingsConfig. Its dispatch answers generic operation codes with a new
 * instance, a builder, schema info, the shared default instance, a lazily created parser, or the
 * constant byte 1.
 */
package app.launcher;

public final class SettingsMessage extends LiteMessageBase {
    private SettingsConfig config_;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public SettingsMessage() {
        // A fresh message starts with the shared default config rather than null.
        this.config_ = ConfigDefaults.DEFAULT_CONFIG;
    }

    @Override
    public final Object dispatch(int operation) {
        // operation is 1-based, so ORDINALS is indexed at operation - 1.
        switch (OperationSwitchMap.ORDINALS[operation - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                LiteParser parser = PARSER;
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when first calls race.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ArrayParser(24);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                // Any code that maps to none of the cases above ends in a NullPointerException.
                throw null;
        }
    }
}
