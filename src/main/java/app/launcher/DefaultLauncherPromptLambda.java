/*
 * A button action that answers false: invoke tells the sender, when one is set, then passes false
 * to the callback and returns that callback's result.
 */
package app.launcher;

/** The prompt's button that leaves the feature off (disable, or keep disabled). */
public final class DefaultLauncherPromptLambda implements ButtonAction {
    public final boolean enabled;
    public final ButtonAction callback;
    public final ActionCallback sender;
    public final Object continuation;

    public DefaultLauncherPromptLambda(boolean enabled, ButtonAction callback, ActionCallback sender, Object continuation) {
        this.enabled = enabled;
        this.callback = callback;
        this.sender = sender;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object view) {
        if (sender != null) {
            sender.onChoice(false);
        }
        // With no callback, UnitResult.UNIT is returned instead; the view argument is not read.
        return callback == null ? UnitResult.UNIT : callback.invoke(false);
    }
}
