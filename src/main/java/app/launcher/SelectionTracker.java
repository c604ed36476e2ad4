package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The items selected on a screen, in the order they were picked; listeners hear of each change. */
public final class SelectionTracker {
    public final Set<SelectableItem> selected = new LinkedHashSet<>();
    public final List<Runnable> listeners = new ArrayList<>();
    public int mode = SelectionModes.DEFAULT;

    public void clear() {
        // Does not call notifyChanged; the caller notifies listeners when it is ready.
        selected.clear();
    }

    public void select(SelectableItem item, boolean selectIt) {
        if (selectIt) {
            // Selecting an item already selected keeps its first place in the order.
            selected.add(item);
        } else {
            selected.remove(item);
        }
    }

    /**
     * Listeners run in the order they were added, on the calling thread.
     */
    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
