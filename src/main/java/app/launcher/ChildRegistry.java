package app.launcher;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The parent link of each child job that has one. */
public final class ChildRegistry {
    /**
     * Weak keys drop a child's entry once it is unreachable; iterating still needs a lock on the
     * map.
     */
    public static final Map<ChildJob, ParentHandle> registry = Collections.synchronizedMap(new WeakHashMap<>());

    private ChildRegistry() {
    }
}
