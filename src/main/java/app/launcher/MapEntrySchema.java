package app.launcher;

/** The shape of a protobuf map's entries: key type, value type and the value's default. */
public final class MapEntrySchema {
    public final WireFieldType keyType;
    public final WireFieldType valueType;
    public final Object defaultValue;

    /**
     * The three are stored as given; nothing checks them for null or against each other.
     */
    public MapEntrySchema(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
