package app.launcher;

/** A value made on first use; LazyHolder is one. */
public interface LazyValue {
    Object getValue();
}
