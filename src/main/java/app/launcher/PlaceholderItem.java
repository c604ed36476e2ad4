package app.launcher;

/** Stands for an item that is not there (uninstalled, or hidden) and is not shown. */
public final class PlaceholderItem extends ResolvedItem {
    /**
     * Carries only the item's state; nothing is shown for it.
     */
    public PlaceholderItem(ItemState state) {
        super(state);
    }
}
