package app.launcher;

/** The function call being evaluated: its name and where it starts in the expression. */
public final class FunctionScope {
    public final String name;
    /**
     * Offset in the expression where the call starts.
     */
    public final int position;

    public FunctionScope(String name, int position) {
        this.name = name;
        this.position = position;
    }
}
