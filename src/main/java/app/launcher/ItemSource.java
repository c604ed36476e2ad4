package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list that items are added to as they are chosen; what was added stays in the order it came.
 */
public class ItemSource {
    public final List<Object> items = new ArrayList<>();

    /** Adds the items under the given options; returns how many the list now holds. */
    public Object addAll(Collection<?> added, OptionsState options) {
        // Adding and counting under one lock gives a size that includes this batch.
        synchronized (items) {
            items.addAll(added);
            return items.size();
        }
    }

    /**
     * The item for the value at that index, as the context reads it; it is added to the source's
     * items, so they follow the order the indices were asked in.
     */
    public static Object createItem(ItemSource source, NumberValue[] values, ValueContext context, int index) {
        // The item is made outside the lock; only the add is guarded.
        Object item = context.itemFor(values[index], index);
        synchronized (source.items) {
            source.items.add(item);
        }
        return item;
    }
}
