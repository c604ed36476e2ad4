package app.launcher;

/** A JSON value; its string is the value as JSON text. */
public final class Value {
    public final kotlinx.serialization.json.JsonElement element;

    public Value(kotlinx.serialization.json.JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        // A JSON string prints quoted and escaped, since this is JSON text.
        return element.toString();
    }
}
