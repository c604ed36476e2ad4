package app.launcher;

/** Runs when a dialog shows; kind 3 marks a blocking dialog as showing, so its work may start. */
public final class DialogShowAction implements ActionFunction {
    public final int kind;
    public final int flags;

    public DialogShowAction(int kind, int flags, Object continuation) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object dialog) {
        // Only kind 3 is handled; any other kind fails on its first run, so a wrongly wired action
        // surfaces at once.
        switch (kind) {
            case 3:
                ((AlertDialogBuilder) dialog).options.blocking = true;
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
