package app.launcher;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The items a list adapter shows: replaced as a whole, ordered by the comparator (a stable sort, so
 * items of the same place keep the order they came in; null keeps the order given) and the adapter
 * told. A null item is nothing to show and is left out.
 */
public final class ItemDiffer {
    private final RecyclerView.Adapter<?> adapter;
    private final Comparator comparator;
    /**
     * Empty until the first update.
     */
    private List items = Collections.emptyList();

    public ItemDiffer(RecyclerView.Adapter<?> adapter, Comparator comparator) {
        this.adapter = adapter;
        this.comparator = comparator;
    }

    public void updateItems(Collection newItems) {
        ArrayList list = new ArrayList<>(newItems.size());
        for (Object item : newItems) {
            // Nulls are dropped before sorting, so the comparator never sees one.
            if (item != null) {
                list.add(item);
            }
        }
        if (comparator != null) {
            // List.sort is stable: items that compare equal keep the order newItems gave them.
            list.sort(comparator);
        }
        // Read-only, so callers of getItems cannot change what the adapter shows.
        this.items = Collections.unmodifiableList(list);
        // Every row redraws; no per-row changes are worked out.
        adapter.notifyDataSetChanged();
    }

    public List getItems() {
        return items;
    }
}
