package app.launcher;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A multimap's keys with their value collections, read through to its backing map in that map's
 * order. Clearing it clears the multimap; entries can't be changed through it.
 */
public class MapView extends AbstractMap {
    public final WrappedMultimap owner;
    public final Map backing;

    public MapView(WrappedMultimap owner, Map backing) {
        this.owner = owner;
        this.backing = backing;
    }

    /**
     * put throws through AbstractMap, and remove does too, since this set is unmodifiable.
     */
    @Override
    public Set entrySet() {
        // Read-only, but it shows later changes to backing as they happen.
        return Collections.unmodifiableSet(backing.entrySet());
    }

    @Override
    public Object get(Object key) {
        return backing.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public void clear() {
        // Clears through the owner rather than by calling backing.clear().
        owner.clearMap();
    }
}
