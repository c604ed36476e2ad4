/*
 * Holds the settings as immutable public fields; the constructor copies each argument unchanged,
 * so a settings object can be shared once made.
 */
package app.launcher;

/** How JSON is read and written: four switches and the class-discriminator mode. */
public final class JsonSettings {
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean allowStructuredMapKeys;
    public final boolean useArrayPolymorphism;
    public final int discriminatorMode;

    /**
     * The four booleans share a type, so callers must pass them in this exact order.
     * discriminatorMode is stored as given, with no range check.
     */
    public JsonSettings(boolean ignoreUnknownKeys, boolean isLenient, boolean allowStructuredMapKeys, boolean useArrayPolymorphism, int discriminatorMode) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.discriminatorMode = discriminatorMode;
    }
}
