package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * What the workspace shows of the model: its sorted items (disabled apps are already left out)
 * less the apps the user hid, in the model's order.
 */
public final class ShownItems {
    private ShownItems() {
    }

    public static List<AppState> of(LauncherModel model) {
        // Every item must be an AppState, or the cast below throws ClassCastException.
        List<?> sorted = model.getAllSorted();
        ArrayList<AppState> shown = new ArrayList<>(sorted.size());
        for (Object item : sorted) {
            // Only AppInfo items can be hidden; every other kind of item is always shown.
            if (item instanceof AppInfo && !((AppInfo) item).isVisible()) continue;
            shown.add((AppState) item);
        }
        return shown;
    }

    /**
     * The shown items in runs of one group each, in the model's order: with the smart order, one
     * run per category (headed by its name and the catalog's icon) and one without a header for
     * the apps that have none.
     */
    public static List<AppGroup> groups(LauncherModel model) {
        ArrayList<AppGroup> groups = new ArrayList<>();
        String current = null;
        LinkedHashSet<AppState> items = null;
        for (AppState item : of(model)) {
            String name = item.getGroupName();
            // A new run starts whenever the name differs from the previous item's. The names A, A,
            // null, A make three runs: [A, A], [null], [A]. Runs that share a name are not merged.
            if (items == null || !Objects.equals(name, current)) {
                if (items != null) groups.add(group(current, items));
                // Keeps the model's order and drops an item already in the run.
                items = new LinkedHashSet<>();
                current = name;
            }
            items.add(item);
        }
        // Closes the last run. An empty model gives no groups.
        if (items != null) groups.add(group(current, items));
        return groups;
    }

    private static AppGroup group(String name, Set<AppState> items) {
        // A null name gives a run without a header.
        if (name == null) return new AppGroup(items, null);
        Integer icon = AppCatalog.categoryIcons.get(name);
        // A name missing from categoryIcons gets icon 0.
        return new AppGroup(items, new InsetsController(name, icon == null ? 0 : icon));
    }
}
