package app.launcher;

/** Actions on the home screen's items, resolved from the container. */
public interface ItemActions {
    /** Opens the picker of items to add; bit 0 of defaults asks for the default target. */
    void showPicker(Object target, int defaults);
}
