package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Makes the lists the launcher's parts keep. */
public final class ListFactory {
    private ListFactory() {
    }

    /** A fixed list of the items, in their order; later changes to the array do not reach it. */
    public static List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    /** A fixed list of the two items, in this order. */
    public static List listOf(Object first, Object second) {
        return listOf(new Object[]{first, second});
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
