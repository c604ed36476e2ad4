package app.launcher;

import java.util.ArrayList;

/** Gathers items in the order they are added; duplicates are kept. */
public final class Collector {
    /**
     * ArrayList is not synchronized, so adding from several threads needs a lock outside this
     * class.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public void add(Object item) {
        items.add(item);
    }
}
