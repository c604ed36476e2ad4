package app.launcher;

/** How the launcher's JSON is written: whether defaults are written out, pretty-printed or not. */
public final class JsonConfig {
    public final boolean encodeDefaults;
    public final boolean prettyPrint;

    public JsonConfig(boolean encodeDefaults, boolean prettyPrint) {
        this.encodeDefaults = encodeDefaults;
        this.prettyPrint = prettyPrint;
    }
}
