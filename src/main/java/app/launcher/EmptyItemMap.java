package app.launcher;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The one empty, read-only map, for lookups that have nothing to look in. */
public final class EmptyItemMap extends AbstractMap {
    public static final EmptyItemMap INSTANCE = new EmptyItemMap();

    private EmptyItemMap() {
    }

    @Override
    public Set<Map.Entry> entrySet() {
        // AbstractMap builds size, get and containsKey on this, so all of them answer empty; put
        // throws UnsupportedOperationException.
        return Collections.emptySet();
    }
}
