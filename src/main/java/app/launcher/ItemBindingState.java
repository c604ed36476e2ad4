package app.launcher;

/** A details row's state as bound: whether it is the selected one. */
public final class ItemBindingState {
    /**
     * True only for the row bound as the selected one.
     */
    public final boolean selected;

    public ItemBindingState(boolean selected) {
        this.selected = selected;
    }
}
