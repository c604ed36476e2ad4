package app.launcher;

/** A function of two arguments. */
public interface BinaryFunction {
    /**
     * Arguments and result are untyped, so callers cast to what they expect.
     */
    Object invoke(Object first, Object second);
}
