package app.launcher;

/** A call made with two arguments, such as a remote call given its client and its completion. */
public interface GroupWriter {
    /**
     * Untyped; implementations cast both arguments.
     */
    void accept(Object first, Object second);
}
