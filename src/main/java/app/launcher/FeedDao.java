package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The registry of the controllers that hear of feed list changes. */
public class FeedDao implements CoroutineContextHolder {
    /**
     * A plain list, unlike the concurrent cache: register, unregister and walks over it belong on
     * one thread.
     */
    public final List<ControllerListener> listeners = new ArrayList<>();
    /** The items the user made favorites, in their order. */
    public final List<IconLoader> favorites = new ArrayList<>();
    /** The feed's entries loaded so far, by key; cleared to load them again. */
    public final java.util.Map<Object, Object> cache = new java.util.concurrent.ConcurrentHashMap<>();
    /** Where the feed's work runs. */
    public final kotlinx.coroutines.CoroutineScope scope =
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());

    public void register(ControllerListener listener) {
        listeners.add(listener);
    }

    public void unregister(ControllerListener listener) {
        // Removes the first equal entry only; a listener registered twice stays registered once.
        listeners.remove(listener);
    }
}
