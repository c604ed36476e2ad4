package app.launcher;

import java.util.Set;

/** Sets made of arrays, keeping the first order. */
public final class SetUtil {
    private SetUtil() {
    }

    public static Set setOf(Object[] elements) {
        return CollectionUtils.setOf(elements);
    }
}
