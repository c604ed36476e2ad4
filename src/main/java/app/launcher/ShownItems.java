package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * What the workspace shows of the model: its sorted items (disabled apps are already left out)
 * less the apps the user hid, in the model's order.
 */
public final class ShownItems {
    private ShownItems() {
    }

    public static List<AppState> of(LauncherModel model) {
        List<?> sorted = model.getAllSorted();
        ArrayList<AppState> shown = new ArrayList<>(sorted.size());
        for (Object item : sorted) {
            if (item instanceof AppInfo && !((AppInfo) item).isVisible()) continue;
            shown.add((AppState) item);
        }
        return shown;
    }
}
