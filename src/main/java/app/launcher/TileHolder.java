package app.launcher;

import android.view.View;

/** The holder of a calendar tile. */
public abstract class TileHolder extends TileViewHolder {
    /**
     * Tiles are shown through TileViewHolder.bind, which records the item before onBind runs.
     */
    public TileHolder(View itemView) {
        super(itemView);
    }
}
