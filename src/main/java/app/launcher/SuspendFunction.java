package app.launcher;

/** A function of two arguments run on each item a save copies. */
public interface SuspendFunction {
    Object invoke(Object item, Object key);
}
