package app.launcher;

/** The icon assistant's footer switch: turns suggestions on or off. */
public final class IconAssistantToggleAction implements ActionFunction {
    public final IconPackManager manager;

    public IconAssistantToggleAction(IconPackManager manager, Object continuation) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object checked) {
        // Checked must be a non-null Boolean: null throws on unboxing, any other type throws
        // ClassCastException.
        manager.assistantSettings.suggestionsEnabled = (Boolean) checked;
        return UnitValue.INSTANCE;
    }
}
