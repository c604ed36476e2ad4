package app.launcher;

/** Closing the icon assistant sheet: the callback hears whether suggestions are on. */
public final class IconAssistantConfirmAction implements ActionFunction {
    public final IconPackManager manager;
    public final IconAssistantCallback callback;

    public IconAssistantConfirmAction(IconPackManager manager, IconAssistantCallback callback, Object continuation, int defaults) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        // The switch is read when invoked, so a toggle made while the sheet is open counts; arg is
        // ignored.
        callback.onConfirmed(manager.assistantSettings.suggestionsEnabled);
        return UnitValue.INSTANCE;
    }
}
