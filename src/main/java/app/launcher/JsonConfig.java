package app.launcher;

/**
 * How the launcher's JSON is written: whether defaults are written out, pretty-printed or not; and
 * the formats and resource the container's components read from it.
 */
public final class JsonConfig {
    public final boolean encodeDefaults;
    public final boolean prettyPrint;
    /** The main JSON format, and a second one for data kept apart from it. */
    public final JsonFormat json;
    public final JsonFormat secondaryJson;
    /** What the backend daemon is configured with. */
    public final Object resource;
    /** The key that names a polymorphic value's class, where no annotation gives one. */
    public String classDiscriminator = "type";

    public JsonConfig(boolean encodeDefaults, boolean prettyPrint) {
        this(encodeDefaults, prettyPrint, null, null, null);
    }

    public JsonConfig(boolean encodeDefaults, boolean prettyPrint, JsonFormat json, JsonFormat secondaryJson,
            Object resource) {
        this.encodeDefaults = encodeDefaults;
        this.prettyPrint = prettyPrint;
        this.json = json;
        this.secondaryJson = secondaryJson;
        this.resource = resource;
    }
}
