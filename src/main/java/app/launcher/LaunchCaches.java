package app.launcher;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values cached across one run of the home screen; the home screen clears both when it is
 * created, so nothing from a previous activity instance carries over. Concurrent because
 * background work may fill them.
 */
public final class LaunchCaches {
    /**
     * Like any ConcurrentHashMap, it throws NullPointerException on a null key or value.
     */
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();
    /**
     * A set backed by a ConcurrentHashMap, so it also takes concurrent adds; null elements throw.
     */
    public final Set<Object> keys = ConcurrentHashMap.newKeySet();
}
