package app.launcher;

/** Parses a response body; kind 17 decodes it as JSON with the serializer. */
public final class ResponseParser implements ActionFunction {
    public final int kind;
    public final Object serializer;

    public ResponseParser(int kind, Object serializer) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public Object invoke(Object body) {
        switch (kind) {
            case 17:
                // Delegates to a SerializerHolder of the same kind, made anew on each call.
                return new SerializerHolder(17, serializer).invoke(body);
            default:
                // Any kind but 17 fails on first use.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
