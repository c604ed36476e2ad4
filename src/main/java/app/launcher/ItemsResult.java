package app.launcher;

import java.util.List;

/** What a list load gives: the rows, and the actions the screen offers with them. */
public final class ItemsResult {
    public final List<Object> items;
    public final List<Object> actions;

    /**
     * Both lists are kept as given, not copied.
     */
    public ItemsResult(List<Object> items, List<Object> actions) {
        this.items = items;
        this.actions = actions;
    }
}
