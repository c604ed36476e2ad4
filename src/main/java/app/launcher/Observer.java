package app.launcher;

/** Is told of each new value. */
public interface Observer {
    /**
     * Each new value arrives as a plain Object, so the receiver casts it to the type it expects.
     */
    void onChange(Object value);
}
