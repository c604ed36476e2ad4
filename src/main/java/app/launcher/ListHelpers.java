package app.launcher;

import java.util.List;
import java.util.NoSuchElementException;

/** Element access on lists. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The first element; an empty list has none and throws. */
    public static Object first(List list) {
        // Checked first so the error names the empty list rather than an index.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
