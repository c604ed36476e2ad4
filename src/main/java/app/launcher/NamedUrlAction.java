package app.launcher;

/** A dialog callback; kind 6 runs the Invokable it holds (the argument is not used). */
public final class NamedUrlAction implements ActionFunction {
    public final int kind;
    public final Invokable target;

    public NamedUrlAction(int kind, Invokable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kind 6 is handled; any other kind throws on every call.
        switch (kind) {
            case 6:
                // Gives back whatever target returns.
                return target.invoke();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
