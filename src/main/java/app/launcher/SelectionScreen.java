package app.launcher;

import java.util.List;

/** A screen listing items the user may select. */
public final class SelectionScreen {
    public final List<SelectableItem> items;
    public final SelectionTracker selection;

    /**
     * Both are stored as passed; the tracker records which of items are picked.
     */
    public SelectionScreen(List<SelectableItem> items, SelectionTracker selection) {
        this.items = items;
        this.selection = selection;
    }
}
