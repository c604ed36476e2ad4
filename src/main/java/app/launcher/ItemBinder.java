package app.launcher;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps which holder shows which row, so the work a row starts when bound updates the holder
 * that still shows it; a recycled holder no longer belongs to the row it showed before.
 */
public final class ItemBinder {
    /**
     * Keyed by identity, so rows that are equal but distinct keep separate holders.
     */
    private final Map<BaseBindingItem, ItemViewHolder> holders = new IdentityHashMap<>();

    /** The holder now shows item, and no other row. */
    public void attach(BaseBindingItem item, ItemViewHolder holder) {
        // Drops the holder's old row first, so a recycled holder is never updated for the row it
        // showed before.
        holders.values().remove(holder);
        holders.put(item, holder);
    }

    /** Shows item's state in its holder; a row no holder shows any more is left alone. */
    public void update(BaseBindingItem item) {
        ItemViewHolder holder = holders.get(item);
        if (holder != null) item.updateView(holder);
    }
}
