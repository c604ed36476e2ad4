package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Makes the lists the launcher's parts keep. */
public final class ListFactory {
    public ListFactory() {
    }

    /** A fixed list of the items, in their order; later changes to the array do not reach it. */
    public static List listOf(Object[] items) {
        // The clone keeps later array writes out; being unmodifiable, add or set throws.
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    /** A fixed list of the two items, in this order. */
    public static List listOf(Object first, Object second) {
        return listOf(new Object[]{first, second});
    }

    /** Index of the last item, -1 for an empty list. */
    public static int lastIndex(List list) {
        // Example: three items give 2.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A new, empty, changeable list each call: a multimap's values for a key it has not seen. */
    public List get() {
        // Never shared, so one key's values do not leak into another's.
        return new ArrayList();
    }
}
