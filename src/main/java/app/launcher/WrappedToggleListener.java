package app.launcher;

/** A switch's listener for the setting titled titleRes: the change goes on to the wrapped one. */
public final class WrappedToggleListener implements ActionFunction {
    public final BasePreferenceScreen screen;
    public final int titleRes;
    public final int flags;
    public final ActionFunction listener;

    public WrappedToggleListener(BasePreferenceScreen screen, int titleRes, int flags, ActionFunction listener) {
        this.screen = screen;
        this.titleRes = titleRes;
        this.flags = flags;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object checked) {
        // The checked state goes on as given, and the wrapped listener's result is returned
        // unchanged.
        return listener.invoke(checked);
    }
}
