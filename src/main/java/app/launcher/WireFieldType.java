package app.launcher;

/** Protobuf field types, each with the wire type it is written in. */
public enum WireFieldType {
    STRING(2),
    MESSAGE(2);

    public final int wireType;

    WireFieldType(int wireType) {
        this.wireType = wireType;
    }
}
