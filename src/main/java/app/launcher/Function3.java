package app.launcher;

/** A function of three arguments. */
public interface Function3 {
    /**
     * Untyped: callers cast the arguments and the result themselves.
     */
    Object invoke(Object first, Object second, Object third);
}
