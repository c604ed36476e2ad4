package app.launcher;

/** How a list's app rows are selected: one at a time, or several. */
public final class ItemStyle {
    public final boolean singleSelect;

    public ItemStyle(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }
}
