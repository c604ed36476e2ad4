package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps up to capacity items by key, dropping by its policy when a put would pass that. */
public final class ItemCache extends LinkedHashMap<Object, Object> {
    public final CachePolicy policy;
    public final int capacity;

    public ItemCache(CachePolicy policy, int capacity) {
        // Access order makes iteration run from least to most recently used.
        super(16, 0.75f, policy == CachePolicy.DEFAULT);
        this.policy = policy;
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Runs after each put. The eldest entry is the least recently used under DEFAULT, and the
        // first inserted otherwise. With capacity 2, a third key evicts one entry.
        return size() > capacity;
    }
}
