package app.launcher;

/** Converts the launcher's objects to and from JSON under one configuration. */
public final class JsonConverter {
    public final JsonConfig config;

    /**
     * config must not be null, because decode and encode read its json.
     */
    public JsonConverter(JsonConfig config) {
        this.config = config;
    }
}
