package app.launcher;

/** Protobuf field types. */
public enum WireFieldType {
    /**
     * Declaration order fixes ordinal(): STRING 0, MESSAGE 1.
     */
    STRING,
    MESSAGE
}
