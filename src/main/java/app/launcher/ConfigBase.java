package app.launcher;

/** A message builder: it fills a fresh instance of its default instance's type. */
public abstract class ConfigBase {
    public final LiteMessageBase defaultInstance;
    public final LiteMessageBase instance;

    public ConfigBase(LiteMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Asks the default instance for a new mutable one, so the default itself is left unchanged
        // here.
        this.instance = (LiteMessageBase) defaultInstance.dynamicMethod(LiteMessageBase.NEW_MUTABLE_INSTANCE);
    }
}
