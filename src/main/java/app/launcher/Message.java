package app.launcher;

/** A message that a Schema writes in the protobuf wire format. */
public abstract class Message {
    public int getSerializedSize(Schema schema) {
        return schema.getSerializedSize(this);
    }
}
