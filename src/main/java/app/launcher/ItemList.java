package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A list of entries that its listeners see change; size is kept with the entries. */
public final class ItemList {
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Follows items.size() after each change made here; setting it by hand puts it out of step.
     */
    public int size;

    public ItemList(List items) {
        setItems(items);
    }

    public Object get(int index) {
        return items.get(index);
    }

    public void setItems(List newItems) {
        // Cleared first, so the list passed in replaces the entries rather than adding to them.
        items.clear();
        items.addAll(newItems);
        size = items.size();
    }

    public boolean remove(Object item) {
        // Removes only the first equal entry.
        boolean removed = items.remove(item);
        size = items.size();
        return removed;
    }
}
