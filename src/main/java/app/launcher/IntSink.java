package app.launcher;

/** Takes an int. */
public interface IntSink {
    /**
     * Takes the value as given.
     */
    void setValue(int value);
}
