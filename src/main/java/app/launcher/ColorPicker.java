package app.launcher;

/** A colour picker open on a screen; it takes the screen's events while open. */
public interface ColorPicker {
    /**
     * Called for each screen event while the picker is open.
     */
    void onEvent(Event event);
}
