package app.launcher;

/** A function object that knows how many arguments it takes. */
public abstract class BaseFunction {
    public final int arity;

    public BaseFunction(int arity) {
        this.arity = arity;
    }
}
