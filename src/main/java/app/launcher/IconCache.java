package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The icons loaded so far, shared by every item: badged and unbadged ones by item key, and the
 * icon pack's icons by package and by group. Choosing another icon pack clears them.
 */
public final class IconCache {
    /**
     * Concurrent maps let loaders on several threads fill them; a null key or icon throws
     * NullPointerException.
     */
    public final Map<ItemKey2, Drawable> badged = new ConcurrentHashMap<>();
    public final Map<ItemKey2, Drawable> unbadged = new ConcurrentHashMap<>();
    public final Map<String, Drawable> byPackage = new ConcurrentHashMap<>();
    public final Map<String, Drawable> byGroup = new ConcurrentHashMap<>();
}
