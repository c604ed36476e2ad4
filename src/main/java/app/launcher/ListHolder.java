package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A list handed on as one value. Made without items, it holds the payloads given it unresolved in
 * pending until there are items to resolve them into.
 */
public final class ListHolder {
    public final List items;
    public final List pending = new ArrayList();

    public ListHolder(Iterable<?> items) {
        if (items == null) {
            this.items = null;
            return;
        }
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        this.items = list;
    }
}
