package app.launcher;

/** A value that may be absent (EmptyValue). */
public class DefaultValue {
    public final Object value;

    /**
     * Stored as given, null included.
     */
    public DefaultValue(Object value) {
        this.value = value;
    }
}
