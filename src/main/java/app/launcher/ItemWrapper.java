package app.launcher;

/** A list row made of one action button alone. */
public final class ItemWrapper {
    public final ActionButton action;

    /**
     * The button is held as given and is not checked for null.
     */
    public ItemWrapper(ActionButton action) {
        this.action = action;
    }
}
