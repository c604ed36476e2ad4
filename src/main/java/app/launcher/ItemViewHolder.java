package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one tile's view. A clickable tile hands taps on its view to the listener its item
 * sets; a tile that is not clickable (padding, headers) never takes one.
 */
public class ItemViewHolder extends DispatchHolder {
    public final TileContext tileContext;
    public final boolean clickable;

    public ItemViewHolder(TileContext tileContext, View itemView, boolean clickable) {
        super(itemView);
        this.tileContext = tileContext;
        this.clickable = clickable;
    }

    /** Sets what a tap on the tile does; null clears it. Ignored by a tile that is not clickable. */
    public void setClickListener(View.OnClickListener listener) {
        // A tile that is not clickable never gets a listener, so headers and padding stay inert.
        if (!clickable) return;
        itemView.setOnClickListener(listener);
        // setOnClickListener makes the view clickable, and passing null does not undo that. The
        // flag is cleared here instead.
        if (listener == null) itemView.setClickable(false);
    }

    /** Sets what a long press on the tile does; null clears it. Ignored by a tile that is not clickable. */
    public void setLongClickListener(View.OnLongClickListener listener) {
        if (!clickable) return;
        itemView.setOnLongClickListener(listener);
        // The same for long presses: without this, a cleared view would stay long-clickable.
        if (listener == null) itemView.setLongClickable(false);
    }
}
