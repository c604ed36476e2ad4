package app.launcher;

/** Where a shortcut's stored value comes from. */
public final class ShortcutSource {
    /**
     * Set once, at construction.
     */
    public final Object value;

    public ShortcutSource(Object value) {
        this.value = value;
    }
}
