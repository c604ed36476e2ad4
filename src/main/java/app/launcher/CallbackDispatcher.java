package app.launcher;

/**
 * A look settings switch's change, by kind. Kind 26 hides or shows the status bar on the screen
 * the setting was changed on, so its effect shows at once.
 */
public final class CallbackDispatcher implements ActionFunction {
    public final int kind;
    public final BasePreferenceScreen screen;

    public CallbackDispatcher(int kind, BasePreferenceScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object checked) {
        // Only kind 26, and only when the screen's context is a BaseActivity. Every other case
        // changes nothing here and still returns UNIT.
        if (kind == 26 && screen.host.context instanceof BaseActivity) {
            ((BaseActivity) screen.host.context).applyStatusBarVisibility((Boolean) checked);
        }
        return UnitResult.UNIT;
    }
}
