package app.launcher;

import android.view.View;

/** A row of a home-screen list that keeps its place by comparison and answers taps, swipes and binding. */
public interface ItemSortable extends Comparable {
    /**
     * Negative, zero or positive as this row sorts before, with or after other.
     */
    int compareItem(ItemSortable other);

    int getViewType();

    void onItemClick(ClickContext clickContext, ItemViewHolder holder, View view);

    /**
     * True when the long click was handled.
     */
    boolean onItemLongClick(LongClickContext longClickContext, ItemViewHolder holder, View view);

    /** The directions the row may be dragged in; 0 for none. */
    int getDragFlags();

    /** Takes the row's swipe away at its position; false when nothing happened. */
    boolean connect(int position);

    boolean isSkipEnabled();

    int getPlayIcon();

    void bind(ItemViewHolder holder);
}
