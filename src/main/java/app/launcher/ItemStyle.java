package app.launcher;

/**
 * How option and app rows look and are selected: the layout a sheet's option rows inflate, and
 * whether a list's app rows are selected one at a time or several.
 */
public final class ItemStyle {
    public final int layoutRes;
    public final boolean singleSelect;

    /** A sheet's option rows: each sheet picks one of its values. */
    public ItemStyle(int layoutRes) {
        this.layoutRes = layoutRes;
        // Sheets always select exactly one value.
        this.singleSelect = true;
    }

    /** A list's app rows, in the list's own row layout. */
    public ItemStyle(boolean singleSelect) {
        // 0 means no layout of its own; the list's row layout is used.
        this.layoutRes = 0;
        this.singleSelect = singleSelect;
    }
}
