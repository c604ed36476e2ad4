package app.launcher;

/** Takes one value. */
public interface Consumer {
    /**
     * Takes Object, so callers and implementers must agree on the value's type.
     */
    void accept(Object value);
}
