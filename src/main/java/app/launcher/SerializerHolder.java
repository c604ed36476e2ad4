package app.launcher;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * A function built around a serializer; the kind says what it does with it. Kind 17 decodes a
 * response body with it.
 */
public final class SerializerHolder implements ActionFunction {
    // The backend may send fields the launcher's models don't keep.
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        // The builder is a Kotlin function, so it must return Unit.
        return kotlin.Unit.INSTANCE;
    });

    public final int kind;
    public final Object serializer;

    public SerializerHolder(int kind, Object serializer) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 17:
                // arg must be the body as a String. Malformed JSON or a missing required field
                // throws from decodeFromString.
                return JSON.decodeFromString((DeserializationStrategy) serializer, (String) arg);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
