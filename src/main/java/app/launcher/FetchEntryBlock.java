package app.launcher;

/** Works on a screen's prompts; kind 1 closes the dialog they show, its answer being in. */
public final class FetchEntryBlock implements ActionFunction {
    public final int kind;

    public FetchEntryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                ((ScreenPrompts) arg).close();
                // Returns the unit marker, since an ActionFunction returns a value.
                return UnitResult.UNIT;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
