package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The registry of the controllers that hear of feed list changes. */
public class FeedDao implements CoroutineContextHolder {
    public final List<ControllerListener> listeners = new ArrayList<>();
    /** The items the user made favorites, in their order. */
    public final List<IconLoader> favorites = new ArrayList<>();

    public void register(ControllerListener listener) {
        listeners.add(listener);
    }

    public void unregister(ControllerListener listener) {
        listeners.remove(listener);
    }
}
