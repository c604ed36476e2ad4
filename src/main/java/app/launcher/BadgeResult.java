package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The badge an item list was computed with, passed along with each list change; a selection
 * screen's source is one: the apps picked for it, which the screen writes back with submit. type
 * is what the apps are picked for (0 for a plain list shown in rows of viewType).
 */
public class BadgeResult extends ArrayList<IconContinuation> {
    /** Hears a source's apps being replaced. */
    public interface Listener {
        void onItemsUpdated(BadgeResult source, List<IconContinuation> allApps, List<IconContinuation> oldApps,
                List<IconContinuation> added, List<IconContinuation> removed, boolean silent);
    }

    public final int type;
    public final int viewType;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public BadgeResult(int type, int viewType) {
        this.type = type;
        this.viewType = viewType;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Replaces the apps with apps, in their order, and tells every listener which were added and
     * removed; silent marks a change the listeners need not show.
     */
    public void submit(List<? extends IconContinuation> apps, boolean silent) {
        // The old apps are snapshotted before clear, so the removed list and the listeners see
        // what was there.
        ArrayList<IconContinuation> old = new ArrayList<>(this);
        ArrayList<IconContinuation> added = new ArrayList<>();
        for (IconContinuation app : apps) {
            // Membership goes by equals; a new app listed twice appears twice in added.
            if (!old.contains(app)) added.add(app);
        }
        ArrayList<IconContinuation> removed = new ArrayList<>();
        for (IconContinuation app : old) {
            if (!apps.contains(app)) removed.add(app);
        }
        clear();
        addAll(apps);
        for (Listener listener : listeners) {
            // Each listener gets its own copy of the current apps. The copy-on-write list lets a
            // listener remove itself during dispatch.
            listener.onItemsUpdated(this, new ArrayList<>(this), old, added, removed, silent);
        }
    }

    // One source stays itself while its apps change: screens compare and hash it by identity.
    @Override
    public final boolean equals(Object other) {
        // Otherwise ArrayList's equals would make two sources with the same apps equal.
        return this == other;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
