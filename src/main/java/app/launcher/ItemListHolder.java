package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list's rows and the adapter its view shows them through, by position. */
public final class ItemListHolder {
    public final List items;
    public final Adapter adapter;

    public ItemListHolder(List items, Adapter adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    /** Drops the row at the position and redraws the list. */
    public void removeAt(int position) {
        // Removes by index, because the position is an int; no item is searched for.
        items.remove(position);
        // Every row redraws, not just the one removed.
        adapter.notifyDataSetChanged();
    }

    /** An adapter told which rows changed; the payload says what (2: a media row's play state). */
    public abstract static class Adapter extends RecyclerView.Adapter<ItemViewHolder> {
        /** defaults marks the arguments left at their defaults: one row changes. */
        public void notifyItemChanged(int position, Object payload, int defaults) {
            // An item count of 1 tells only the row at the position of the change, with its
            // payload.
            getObservable().notifyItemChanged(position, 1, payload);
        }
    }
}
