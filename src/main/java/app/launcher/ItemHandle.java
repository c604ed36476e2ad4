package app.launcher;

/** An item's handle: the context that resolves it (an ItemResolver). */
public final class ItemHandle {
    /**
     * Held as given, with no type check.
     */
    public final Object context;

    public ItemHandle(Object context) {
        this.context = context;
    }
}
