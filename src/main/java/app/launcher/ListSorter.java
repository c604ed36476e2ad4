package app.launcher;

import java.util.Comparator;
import java.util.List;

/** Sorts lists in place. */
public final class ListSorter {
    private ListSorter() {
    }

    /** A stable sort: equal items keep their order. */
    public static void sort(List list, Comparator comparator) {
        // List.sort is stable by contract; a null comparator sorts by natural order.
        list.sort(comparator);
    }
}
