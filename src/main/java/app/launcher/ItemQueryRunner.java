package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers queries over the model: the items of one kind of key (ItemKey's types: apps, widgets,
 * shortcuts) whose label equals or starts with the options' text, by name. It reads memory only,
 * so it never suspends.
 */
public final class ItemQueryRunner {
    public final LauncherModel model;

    public ItemQueryRunner(LauncherModel model) {
        this.model = model;
    }

    public Object run(int queryType, QueryOptions options, QueryContinuation continuation) {
        List<?> items;
        switch (queryType) {
            case ItemKey.TYPE_APP:
                // Visible items come from the model; otherwise the index slots are used, with
                // empty slots skipped.
                items = options.visibleOnly ? model.getVisibleItems() : nonNull(model.itemsByIndex);
                break;
            case ItemKey.TYPE_WIDGET:
                items = model.copyWidgets();
                break;
            case ItemKey.TYPE_SHORTCUT:
                items = model.copyApps();
                break;
            default:
                // An unknown query type gives an empty list, never null.
                return Collections.emptyList();
        }
        // A null normalized text matches every item.
        String text = StringCompare.normalize(options.text);
        ArrayList<AppState> found = new ArrayList<>();
        for (Object item : items) {
            // Every list must hold AppState values, or this cast throws.
            AppState state = (AppState) item;
            if (options.visibleOnly && !state.isEnabled()) continue;
            // Only a positive compareText result keeps the item; zero or below drops it.
            if (text == null || StringCompare.compareText(new SourceType(state.label, 0, 0), text, false) > 0) {
                found.add(state);
            }
        }
        // The result is sorted by name, whatever order the model keeps.
        Collections.sort(found, AppState.NAME_ORDER);
        return found;
    }

    private ArrayList<Object> nonNull(Object[] slots) {
        ArrayList<Object> items = new ArrayList<>();
        // The slots are copied under the model's lock, so code that locks the model cannot change
        // them mid-copy.
        synchronized (model) {
            for (Object slot : slots) if (slot != null) items.add(slot);
        }
        return items;
    }
}
