package app.launcher;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads a list prompt's items as it is made: the source's items the filter keeps, in the
 * sorter's order. The rows then read them from items.
 */
public final class ListLoader {
    public final PromptResultEvent event;
    public final View view;
    public final CoroutineScope scope;
    public final ListFactory factory;
    public final boolean multiSelect;
    public final Object selection;
    public final Object spec;
    public final Resolver resolver;
    /**
     * Filled once, in the constructor.
     */
    public final List<Object> items = new ArrayList<>();

    public ListLoader(PromptResultEvent event, View view, CoroutineScope scope, ListFactory factory,
            boolean multiSelect, Object selection, Object spec, ActionFunction filter,
            java.util.Comparator<Object> sorter, ItemSource source, Resolver resolver) {
        this.event = event;
        this.view = view;
        this.scope = scope;
        this.factory = factory;
        this.multiSelect = multiSelect;
        this.selection = selection;
        this.spec = spec;
        this.resolver = resolver;
        for (Object item : source.items) {
            // Only an explicit TRUE keeps an item; false or null drops it. A null filter keeps
            // all.
            if (filter == null || Boolean.TRUE.equals(filter.invoke(item))) items.add(item);
        }
        // Sorting runs after filtering, so the sorter sees only kept items. A null sorter keeps
        // source order.
        if (sorter != null) items.sort(sorter);
    }
}
