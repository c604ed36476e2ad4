package app.launcher;

/** Told when a list item is tapped. */
public interface ItemClickListener {
    /**
     * Gets the tapped row itself, not its position.
     */
    void onItemClick(ListItem item);
}
