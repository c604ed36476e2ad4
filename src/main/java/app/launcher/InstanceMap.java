package app.launcher;

import java.util.HashMap;

/** Instances by name; values() is a ValueCollection view. */
public final class InstanceMap extends HashMap<Object, Object> {
    public InstanceMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ValueCollection values() {
        // A new wrapper on each call around the map's live values.
        return new ValueCollection(super.values());
    }
}
