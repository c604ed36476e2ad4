package app.launcher;

import android.view.View;

/**
 * A list row whose view is filled by work its bind starts: the binder knows which holder shows
 * the row, so that work reaches the right view once it is done.
 */
public abstract class BaseBindingItem extends ListItem {
    /** The app or shortcut behind the row; null for a row no app backs. */
    public final IconLoader iconLoader;
    public final long id;
    public final ItemBinder binder;

    /** Bit 2 of defaults: no id was given, so the row takes a fresh one, unique in the process. */
    public BaseBindingItem(int viewType, IconLoader iconLoader, long id, ItemBinder binder, int defaults) {
        super(viewType);
        this.iconLoader = iconLoader;
        this.id = (defaults & 4) != 0 ? IconLoader.idCounter.getAndIncrement() : id;
        this.binder = binder;
    }

    /** Binds the row to the holder's view; decorView is the screen's, for work that needs it. */
    public abstract void bind(ClickContext clickContext, ItemViewHolder viewHolder, View decorView);

    /** Shows the row's current state in the holder; the base row has nothing of its own to show. */
    public void updateView(ItemViewHolder viewHolder) {
    }
}
