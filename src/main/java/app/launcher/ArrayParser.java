package app.launcher;

/** The settings messages' parser: MessageParser's kinds under the name those messages use. */
public final class ArrayParser extends MessageParser {
    public ArrayParser(int kind) {
        // kind goes to MessageParser unchanged.
        super(kind);
    }
}
