package app.launcher;

/** The settings messages' builder. */
public final class MessageBuilder2 extends ConfigBase {
    /**
     * defaultInstance goes to ConfigBase unchanged; this class adds nothing else.
     */
    public MessageBuilder2(LiteMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
