package app.launcher;

/**
 * A dialog button that closes the dialog with an answer; kind 3 answers "no" into the prompt
 * state, so the flow that showed it counts a dismissal.
 */
public final class DismissListener implements ActionFunction {
    public final LauncherPromptState state;
    public final Object extra;
    public final int kind;

    public DismissListener(LauncherPromptState state, Object extra, int kind) {
        this.state = state;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        // Only kind 3 is handled: it records NEGATIVE in the state without closing anything here.
        // Other kinds fail at once.
        if (kind == 3) {
            state.choice = PromptChoice.NEGATIVE;
            return UnitResult.UNIT;
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
