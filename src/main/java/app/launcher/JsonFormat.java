package app.launcher;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;

/** A JSON format: its settings, and the kotlinx Json that reads and writes by them. */
public class JsonFormat {
    /** Discriminator mode 3: the class discriminator is written only for polymorphic values. */
    public static final JsonFormat DEFAULT = new JsonFormat(new JsonSettings(false, false, false, false, 3));

    public final JsonSettings configuration;
    public final Json json;

    public JsonFormat(JsonSettings configuration) {
        this.configuration = configuration;
        // Starts from Json.Default and overrides only the four switches.
        this.json = JsonKt.Json(Json.Default, (JsonBuilder builder) -> {
            builder.setIgnoreUnknownKeys(configuration.ignoreUnknownKeys);
            builder.setLenient(configuration.isLenient);
            builder.setAllowStructuredMapKeys(configuration.allowStructuredMapKeys);
            builder.setUseArrayPolymorphism(configuration.useArrayPolymorphism);
            // The builder lambda must return Unit, as Kotlin's function type requires.
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The JSON tree of a text, read by this format's settings. */
    public JsonElement parse(String text) {
        // Throws on malformed text, except what lenient reading accepts.
        return json.parseToJsonElement(text);
    }
}
