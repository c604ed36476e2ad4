package app.launcher;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The holder of one tile's view; bind shows a tile on it. */
public abstract class TileViewHolder extends RecyclerView.ViewHolder {
    /** The tile shown now; null before the first bind. */
    public Object item;

    public TileViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Final, so item is always recorded before onBind runs; subclasses override only onBind.
     */
    public final void bind(Object item) {
        this.item = item;
        onBind(item);
    }

    protected abstract void onBind(Object item);
}
