package app.launcher;

/** A value made on first use; LazyHolder is one. */
public interface LazyValue {
    Object getValue();

    /** The value, as the type the caller reads it as. */
    @SuppressWarnings("unchecked")
    default <T> T get() {
        return (T) getValue();
    }
}
