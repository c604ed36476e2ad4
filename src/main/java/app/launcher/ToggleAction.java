package app.launcher;

/**
 * One of the two buttons of an enable/disable pair: kind 0 is the button that leaves the feature
 * on (keep enabled, or enable), kind 1 the one that leaves it off.
 */
public final class ToggleAction implements ButtonAction {
    public final boolean enabled;
    public final ButtonAction callback;
    public final ActionCallback sender;
    public final Object continuation;
    public final int kind;

    public ToggleAction(boolean enabled, ButtonAction callback, ActionCallback sender, Object continuation, int kind) {
        this.enabled = enabled;
        this.callback = callback;
        this.sender = sender;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Kind 0 means on; every other kind means off.
        boolean on = kind == 0;
        // The sender hears the choice before the callback runs; a null sender is skipped.
        if (sender != null) {
            sender.onChoice(on);
        }
        // The callback hears the state chosen; whether it changes is enabled != on.
        return callback == null ? UnitResult.UNIT : callback.invoke(on);
    }
}
