// Stand-in for kotlinx.serialization's JsonException under json.internal, where its earlier
// versions kept it (the 1.13 in use has an abstract one in kotlinx.serialization.json): a JSON
// format failure with its message.
package kotlinx.serialization.json.internal;

import kotlinx.serialization.SerializationException;

public class JsonException extends SerializationException {
    public JsonException(String message) {
        super(message);
    }
}
