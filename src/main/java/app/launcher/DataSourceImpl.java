package app.launcher;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The apps the home screen's list shows: the installed launchable apps less the hidden ones, in
 * the order the apps model gives. One for the app, so every home screen registers as a listener
 * and removes itself when it goes away.
 */
public final class DataSourceImpl implements UserDataSource {
    public final ListenerSet<DataSourceListener> listeners = new ListenerSet<>();
    /**
     * Empty until set, so a rebuild before setApps shows nothing.
     */
    private List<ComponentName> apps = Collections.emptyList();
    private Set<ComponentName> hidden = Collections.emptySet();
    /** What the list shows; replaced, never changed in place, so a reader may keep it. */
    public List<ComponentName> items = Collections.emptyList();

    public void setApps(List<ComponentName> apps) {
        // Copied, so later changes to the caller's list have no effect until the next call.
        this.apps = new ArrayList<>(apps);
        rebuild();
    }

    public void setHiddenApps(Collection<ComponentName> hidden) {
        // A set, so each app is looked up in constant time and duplicates collapse.
        this.hidden = new HashSet<>(hidden);
        rebuild();
    }

    /** Tells the listeners again, as what the apps show changed (their icons, say). */
    public void refresh() {
        // Listeners are told even when the shown list comes out the same.
        rebuild();
    }

    private void rebuild() {
        ArrayList<ComponentName> shown = new ArrayList<>(apps.size());
        for (ComponentName app : apps) {
            // Keeps the apps' order. An app listed twice stays listed twice unless it is hidden.
            if (!hidden.contains(app)) shown.add(app);
        }
        // A new unmodifiable list each time, so a list a listener held earlier never changes under
        // it.
        items = Collections.unmodifiableList(shown);
        List<DataSourceListener> list = listeners.items;
        // Back to front, so if the list is live, a listener that removes itself during its call
        // does not make the loop skip another.
        for (int i = list.size() - 1; i >= 0; i--) list.get(i).onItemsChanged(this);
    }
}
