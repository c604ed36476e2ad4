package app.launcher;

/** Confirms a dialog's choice and leads on: kind 0 confirms a vote, the step the flow goes on from. */
public final class ConfirmAction implements ActionFunction {
    public final NavigationCallback callback;
    public final Object continuation;
    public final int kind;

    public ConfirmAction(NavigationCallback callback, Object continuation, int kind) {
        this.callback = callback;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button) {
        // Only kind 0 exists. Any other kind throws, so a new kind needs its own case here.
        switch (kind) {
            case 0:
                // The callback gets the kind, 0, not the button.
                callback.onContinue(kind);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
