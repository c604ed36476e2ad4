package app.launcher;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A registry of bindings: each holder under the key of its type in the root scope, further keys
 * for the binding's further types, and the single instances to make as soon as it is loaded.
 */
public final class ArrayRegistry {
    public final Map<String, InstanceHolder> definitions = new LinkedHashMap<>();
    /**
     * Kept in the order added, each instance once.
     */
    public final Set<SingleHolder> eagerInstances = new LinkedHashSet<>();

    /** The key of a type in the root scope: its name, no qualifier, and the scope's name. */
    public static String indexKey(KeySpec type) {
        // The same key for registering and finding, so both must go through here.
        return AnimationHelper.qualifiedName(type) + "::" + AccessCheck.ROOT;
    }

    public void register(InstanceHolder holder) {
        // A second holder of the same type replaces the first, keeping the first's place in the
        // order.
        definitions.put(indexKey(holder.binding.primaryType), holder);
    }

    /** The holder a type resolves to; null when nothing is registered for it. */
    public InstanceHolder find(Class<?> type) {
        // Null when nothing is registered.
        return definitions.get(indexKey(ClassKeys.apply(type)));
    }
}
