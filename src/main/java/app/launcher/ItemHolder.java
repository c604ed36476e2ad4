package app.launcher;

/**
 * Immutable wrapper around one LauncherItem.
 */
public final class ItemHolder {
    public final LauncherItem item;
    /** The screen the item is shown on, whose scope the item's work runs in. */
    public android.app.Activity provider;

    public ItemHolder(LauncherItem item) {
        this.item = item;
    }
}
