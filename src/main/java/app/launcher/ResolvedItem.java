package app.launcher;

/** An item the launcher found for a package it has usage of. */
public class ResolvedItem {
    /**
     * Set once at construction; the item never swaps its state.
     */
    public final ItemState state;

    public ResolvedItem(ItemState state) {
        this.state = state;
    }
}
