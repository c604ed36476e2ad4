package app.launcher;

import java.util.ArrayList;

/**
 * Listeners registered with a source. Callers walk items from the end, so a listener may remove
 * itself while being told.
 */
public final class ListenerSet<T> {
    /**
     * add and remove take no lock; a set shared across threads is locked by its callers, as
     * ListenerHub's Registrations does.
     */
    public final ArrayList<T> items = new ArrayList<>();

    // Adding twice would tell the listener twice.
    public void add(T listener) {
        if (!items.contains(listener)) {
            items.add(listener);
        }
    }

    public void remove(T listener) {
        items.remove(listener);
    }
}
