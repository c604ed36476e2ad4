package app.launcher;

/** A row that stands for an item shown with its icon. */
public interface IconItem {
    /**
     * Returns Object; what it holds depends on the row.
     */
    Object getIcon();
}
