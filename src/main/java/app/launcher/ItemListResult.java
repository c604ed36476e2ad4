package app.launcher;

import java.util.List;

/** A presenter's rows and the decorations (headers) the list draws over them. */
public final class ItemListResult {
    public final List<?> items;
    public final List<?> decorations;

    public ItemListResult(List<?> items, List<?> decorations) {
        this.items = items;
        this.decorations = decorations;
    }
}
