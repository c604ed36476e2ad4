package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the fields a serializer writes, in order; a null value is kept as written. */
public final class EncoderContext {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EncoderContext write(FieldName name, Object value) {
        // A repeated name overwrites the value but keeps its first position.
        fields.put(name.name, value);
        return this;
    }
}
