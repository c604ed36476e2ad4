package app.launcher;

/** A JSON format made from settings other than the default ones. */
public final class ConfiguredJsonFormat extends JsonFormat {
    public ConfiguredJsonFormat(JsonSettings settings) {
        // All behaviour comes from JsonFormat; only the settings passed in differ.
        super(settings);
    }
}
