package app.launcher;

/**
 * A function of one argument.
 */
public interface ActionFunction {
    Object invoke(Object arg);
}
