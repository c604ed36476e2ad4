package app.launcher;

import java.io.IOException;

/** A message parser; the kind says how it makes the message it reads into. */
public class MessageParser implements LiteParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parseFrom(LiteMessageBase defaultInstance, byte[] data) throws IOException {
        switch (kind) {
            case 24: {
                // A fresh instance of the default's type, filled by its schema.
                LiteMessageBase message = (LiteMessageBase) defaultInstance.dynamicMethod(LiteMessageBase.NEW_MUTABLE_INSTANCE);
                message.messageInfo().mergeFrom(message, new ProtoReader(data));
                return message;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
