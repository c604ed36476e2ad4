package app.launcher;

import android.content.Context;

/** An action list's state: its entries, the context its rows act in and who is told of changes. */
public final class ListState {
    /** Told when the entries change. */
    public interface Listener {
        void onChanged(ItemList items);
    }

    public final ItemList items;
    public final Context context;
    public final Listener listener;

    /**
     * Stores the arguments as given; nothing here calls the listener, so whoever changes items
     * must tell it.
     */
    public ListState(ItemList items, Context context, Listener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }
}
