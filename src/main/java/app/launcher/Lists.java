package app.launcher;

import java.util.ArrayList;

/** List helpers. */
public final class Lists {
    private Lists() {
    }

    /** The array's elements in order; null elements are left out. */
    public static ArrayList listOf(Object[] elements) {
        // Sized for every element, nulls included, so spare capacity may remain; a null array
        // throws.
        ArrayList list = new ArrayList(elements.length);
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
