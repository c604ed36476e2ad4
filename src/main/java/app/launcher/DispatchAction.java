package app.launcher;

/**
 * A dialog owner's action, by kind. Kind 20 runs its task on the owner's screen instead of
 * showing anything; there is nothing to ask, so the answer is none.
 */
public final class DispatchAction implements ActionFunction {
    public final int kind;
    public final Runnable task;

    public DispatchAction(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke(Object owner) {
        // Any other kind does nothing but still returns UNIT, so the caller always gets an answer.
        if (kind == 20) {
            task.run();
        }
        return UnitResult.UNIT;
    }
}
