package app.launcher;

/**
 * Actions on the home screen's items. They run as dialogs over the home screen, so each is a
 * request put in the dialog state.
 */
public final class ItemActionsImpl implements ItemActions {
    /** The dialog shown over the home screen, or null when none is. */
    public final ObservableValue dialogState;

    public ItemActionsImpl(ObservableValue dialogState) {
        this.dialogState = dialogState;
    }

    /**
     * Opens the picker of items to add. Bit 0 of defaults asks for the default target, the home
     * screen's favorites (null), whatever target is passed.
     */
    @Override
    public void showPicker(Object target, int defaults) {
        // Only bit 0 is read: defaults 3 opens the favorites (null target), while defaults 2 keeps
        // the given target.
        dialogState.setValue(new PickerRequest((defaults & 1) != 0 ? null : target));
    }
}
