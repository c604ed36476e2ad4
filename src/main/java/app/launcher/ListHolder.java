package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A list handed on as one value. Made without items (null), it holds the payloads given it
 * unresolved in pending.
 */
public final class ListHolder {
    public final List items;
    /**
     * Each holder has its own list, empty at first, whatever items is.
     */
    public final List pending = new ArrayList();

    public ListHolder(List items) {
        this.items = items;
    }
}
