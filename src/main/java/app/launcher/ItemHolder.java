package app.launcher;

/**
 * Immutable wrapper around one LauncherItem.
 */
public final class ItemHolder {
    public final LauncherItem item;

    public ItemHolder(LauncherItem item) {
        this.item = item;
    }
}
